// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商认证服务在此不可用。协议勾选框回调接口照旧。
package com.cmic.sso.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface CheckBoxListener {
    void onLoginClick(Context context, JSONObject jsonObject);
}
