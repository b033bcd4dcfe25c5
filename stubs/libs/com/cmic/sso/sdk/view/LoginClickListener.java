// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商认证服务在此不可用。登录按钮回调接口照旧。
package com.cmic.sso.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
