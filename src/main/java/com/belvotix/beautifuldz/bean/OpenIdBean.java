package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信授权码换得的 openid。界面不读它的成员：整个对象按 Gson 原样作为 /api/relation/getUserInfo 的提交体，
 * 所以字段名就是提交的键。
 */
public class OpenIdBean implements Serializable {
    @SerializedName("openid")
    private String openid;
}
