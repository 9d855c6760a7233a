package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The withdraw test of a task: the page the dialog leads to and its texts.
 */
public class AbWithdrawModel implements Serializable {
    @SerializedName("dialog_sure_dest_page")
    private int dialogSureDestPage;
    @SerializedName("withdraw_intro_test")
    private int withdrawIntroTest;
    @SerializedName("dialog_open_cancel")
    private String dialogOpenCancel;
    @SerializedName("dialog_open_sure")
    private String dialogOpenSure;

    public int getDialogSureDestPage() {
        return dialogSureDestPage;
    }

    /**
     * Only the value 1 puts the task in the withdraw test.
     */
    public boolean isWithdrawIntroTest() {
        return withdrawIntroTest == 1;
    }

    public String getDialogOpenCancel() {
        return dialogOpenCancel;
    }

    public String getDialogOpenSure() {
        return dialogOpenSure;
    }
}
