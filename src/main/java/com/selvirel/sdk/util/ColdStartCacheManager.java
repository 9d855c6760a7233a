/*
 * Holds one shared set of cold-start urls, which H5PathUtil replaces after each config load.
 * setColdStartModel ignores null, so getColdStartModel never returns null. Before any load it
 * returns an empty model whose four urls are all null.
 */
package com.selvirel.sdk.util;

import com.google.gson.annotations.SerializedName;

/**
 * The cold-start urls of the server's config.
 */
public class ColdStartCacheManager {

    private static final ColdStartCacheManager sInstance = new ColdStartCacheManager();

    private ColdStartModel mModel = new ColdStartModel();

    public static ColdStartCacheManager getInstance() {
        return sInstance;
    }

    public void setColdStartModel(ColdStartModel model) {
        // A config without cold_start passes null here and leaves the urls of an earlier load in
        // place.
        if (model != null) mModel = model;
    }

    public ColdStartModel getColdStartModel() {
        return mModel;
    }

    public static class ColdStartModel {
        @SerializedName("red_wallet_open")
        private String redWalletOpen;
        @SerializedName("lottie_tab_red_wallet")
        private String lottieTabRedWallet;
        @SerializedName("red_wallet_show_coin_bg")
        private String redWalletShowCoinBg;
        @SerializedName("red_wallet_top_bg")
        private String redWalletTopBg;

        public String getRedWalletOpen() {
            return redWalletOpen;
        }

        public String getLottieTabRedWallet() {
            return lottieTabRedWallet;
        }

        public String getRedWalletShowCoinBg() {
            return redWalletShowCoinBg;
        }

        public String getRedWalletTopBg() {
            return redWalletTopBg;
        }
    }
}
