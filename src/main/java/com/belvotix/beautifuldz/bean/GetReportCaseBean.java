/*
 * Gson fills both ints from the reward reply; an absent key stays 0, so show is not 1 and number
 * gives no points.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 上报成功后的奖励提示。show 为 1 时显示标题行，number 是本次获得的积分。
 */
public class GetReportCaseBean implements Serializable {
    @SerializedName("show")
    private int show;
    @SerializedName("number")
    private int number;

    public int getShow() {
        return show;
    }

    public int getNumber() {
        return number;
    }
}
