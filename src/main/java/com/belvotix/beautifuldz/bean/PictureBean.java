/*
 * Gson reads the upload reply into success, msg and the nested data. Callers test isSuccess and
 * then read getData, which stays null when the reply has no data key. The outer class is not
 * Serializable, but DataBean is, so only the url and name pair can be passed on by serialization.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ssp/file/upload 的返回，不套 BaseCallModel：{success, msg, data{url, name}}。
 * url 是服务器上的相对地址，name 是删除时（ssp/file/delete）用的文件名。
 */
public class PictureBean {
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("url")
        private String url;
        @SerializedName("name")
        private String name;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
