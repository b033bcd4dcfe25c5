// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商认证服务在此不可用。取号/取 token 结果回调接口照旧。
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
