package com.selvirel.sdk.config;

/**
 * The AB test flags of the server's config, under the config's own keys.
 */
public class AbTestManager {

    private static AbTestManager sInstance = new AbTestManager();

    private int cj;
    private int cd = 1;
    private int cn;
    private String co;
    private int cp;
    private boolean bE;
    private boolean cq;
    private boolean bY;
    private boolean bQ;

    public static AbTestManager getInstance() {
        return sInstance;
    }

    /**
     * Takes the flags of a newly loaded config.
     */
    public static void setInstance(AbTestManager manager) {
        if (manager != null) sInstance = manager;
    }

    public int getOpenDetailTestFlag() {
        return cj;
    }

    /**
     * Coin rate: getCoinRate() * 10000 coins make 1 yuan.
     */
    public int getCoinRate() {
        return cd;
    }

    public int getCancelTestFlag() {
        return cn;
    }

    public String getCancelText() {
        return co;
    }

    /**
     * Seconds of the close button's countdown.
     */
    public int getCloseCountdownTime() {
        return cp;
    }

    public boolean bE() {
        return bE;
    }

    public boolean cq() {
        return cq;
    }

    public boolean bY() {
        return bY;
    }

    public boolean isNativeWithdraw() {
        return bQ;
    }
}
