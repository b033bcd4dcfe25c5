// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商认证服务在此不可用。授权页拉起回调接口照旧。
package com.cmic.sso.sdk.view;

import org.json.JSONObject;

public interface LoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject jsonObject);
}
