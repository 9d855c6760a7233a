/*
 * Gives the server's answer to taking a task's coin CoinAddModel data.
 */
package com.selvirel.sdk.user.model;

public class CoinAddResponse extends BaseResponse<CoinAddModel> {
}
