// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商认证服务在此不可用。授权页返回键回调接口照旧。
package com.cmic.sso.sdk.view;

public interface BackPressedListener {
    void onBackPressed();
}
