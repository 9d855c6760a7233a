/*
 * One config request fills three holders: AB flags to AbTestManager, cold-start urls to
 * ColdStartCacheManager, and H5 paths to the static field here. A failed answer or one without
 * data changes none of them. Each null part keeps that holder's earlier value.
 */
package com.selvirel.video.qkdbase.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.user.model.BaseResponse;
import com.selvirel.sdk.util.ColdStartCacheManager;
import com.selvirel.video.qkdbase.util.HttpUtil;

/**
 * The H5 paths of the server's config. load() loads the config and hands its AB flags and
 * cold-start urls on too.
 */
public class H5PathUtil {

    /**
     * Starts as an empty model, so getH5Path returns a model with null paths before any load
     * answers.
     */
    private static H5PathModel sH5Path = new H5PathModel();

    public static H5PathModel getH5Path(Context context) {
        return sH5Path;
    }

    public static void load() {
        // HttpUtil runs this callback on the main thread, so the holders are replaced on that
        // thread.
        HttpUtil.request("config", ConfigResponse.class, (success, code, msg, response) -> {
            ConfigModel config = success ? response.getData() : null;
            if (config == null) return;
            AbTestManager.setInstance(config.ab);
            ColdStartCacheManager.getInstance().setColdStartModel(config.coldStart);
            if (config.h5Path != null) sH5Path = config.h5Path;
        });
    }

    public static class H5PathModel {
        @SerializedName("qapp_withdraw")
        private String qappWithdraw;

        public String getQappWithdraw() {
            return qappWithdraw;
        }
    }

    static class ConfigModel {
        /**
         * Gson maps the ab object onto AbTestManager's own field names; a config lacking cd keeps
         * its initial coin rate of 1.
         */
        @SerializedName("ab")
        AbTestManager ab;
        @SerializedName("cold_start")
        ColdStartCacheManager.ColdStartModel coldStart;
        @SerializedName("h5_path")
        H5PathModel h5Path;
    }

    static class ConfigResponse extends BaseResponse<ConfigModel> {
    }
}
