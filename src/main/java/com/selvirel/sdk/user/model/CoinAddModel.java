/*
 * The coins a take-coin answer adds, read by Gson from coin_add.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

public class CoinAddModel {
    @SerializedName("coin_add")
    private int coinAdd;

    public int getCoinAdd() {
        return coinAdd;
    }
}
