/*
 * Holds the file-delete reply as Gson reads it; a reply without a success key leaves the primitive
 * false, so isSuccess reports failure.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

/**
 * ssp/file/delete 的返回，不套 BaseCallModel：{success, msg}。
 */
public class FileDeletesBean {
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
