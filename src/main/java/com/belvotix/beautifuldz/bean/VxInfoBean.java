/*
 * Gson reads the user-info reply: success and message form the shell, and data carries openid,
 * headimgurl and nickname. Only DataBean is Serializable, so only the user details can be passed
 * on by serialization.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * /api/relation/getUserInfo 的返回，不套 BaseCallModel：{success, message, data{openid, headimgurl, nickname}}，
 * data 的键沿用微信用户信息的命名。
 */
public class VxInfoBean {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

    /**
     * A reply without success leaves it false, so callers treat it as failure before reading data.
     */
    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("openid")
        private String openid;
        @SerializedName("headimgurl")
        private String headimgurl;
        @SerializedName("nickname")
        private String nickname;

        public String getOpenid() {
            return openid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
