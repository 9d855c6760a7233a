/*
 * The server's extra-coin answer; its data holds one extra_coin count, which CoinTaskManager keeps
 * after a successful load.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

public class ExtraCoinResponse extends BaseResponse<ExtraCoinResponse.ExtraCoinModel> {

    public static class ExtraCoinModel {
        @SerializedName("extra_coin")
        private int extraCoin;

        public int getExtraCoin() {
            return extraCoin;
        }
    }
}
