/*
 * Gives the task list answer its data as a CoinTasksModel.
 */
package com.selvirel.sdk.user.model;

public class CoinTasksResponse extends BaseResponse<CoinTasksModel> {
}
