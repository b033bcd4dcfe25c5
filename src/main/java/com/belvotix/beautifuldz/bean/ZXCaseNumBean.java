package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

/**
 * decision/appeal 咨询案件计数，外壳为 {code, msg}（同 AreaListBean），code 为 200 表示成功；不读 data。
 */
public class ZXCaseNumBean {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
