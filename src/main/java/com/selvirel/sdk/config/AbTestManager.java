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
    public static void a(AbTestManager manager) {
        if (manager != null) sInstance = manager;
    }

    public int cj() {
        return cj;
    }

    /**
     * Coin rate: cd() * 10000 coins make 1 yuan.
     */
    public int cd() {
        return cd;
    }

    public int cn() {
        return cn;
    }

    public String co() {
        return co;
    }

    /**
     * Seconds of the close button's countdown.
     */
    public int cp() {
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

    public boolean bQ() {
        return bQ;
    }
}
