// 微信 OpenSDK（com.tencent.mm.opensdk）的小型替身：微信客户端和微信登录服务在此不可用。请求基类照旧。
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
