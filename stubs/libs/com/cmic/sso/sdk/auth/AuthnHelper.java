// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商的认证服务和授权页在此不可用。
// 本机号码取自系统属性 app.cmic.phone（默认 13800000000）。loginAuth 先报告授权页已拉起（200087），
// 再以 {"resultCode":"103000","token":"cmcc-<号码>"} 作答；属性设为空串表示用户在授权页按了返回：
// 调用返回键监听器并答 200020（用户取消登录）。所有回调都在主线程。
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.BackPressedListener;
import com.cmic.sso.sdk.view.LoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static final String TAG = "CMCC-SDK";
    private static final String PHONE_PROPERTY = "app.cmic.phone";
    private static AuthnHelper instance;
    static volatile boolean debugMode;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long overTime = 8000;
    private LoginPageInListener pageInListener;
    private AuthThemeConfig themeConfig;

    private AuthnHelper() {
    }

    /**
     * 打开后 SDK 替身在 logcat 里记下每次请求和结果（标签 "CMCC-SDK"）。
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * The context is not used, so the same shared instance is returned whatever context is passed;
     * the real SDK needs the context to reach the phone's network and SIM.
     */
    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    /**
     * 请求超时（毫秒）；替身的应答总是在超时前到达。
     */
    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setPageInListener(LoginPageInListener listener) {
        pageInListener = listener;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    /**
     * 一键登录：拉起授权页，用户确认后交回 token。
     */
    public void loginAuth(final String appId, final String appKey, final TokenListener listener, final int requestCode) {
        log("loginAuth appId=" + appId + " requestCode=" + requestCode);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            answer(listener, requestCode, result("102203", "输入参数错误"));
            return;
        }
        final String phone = System.getProperty(PHONE_PROPERTY, "13800000000");
        handler.post(new Runnable() {
            @Override
            public void run() {
                LoginPageInListener l = pageInListener;
                if (l != null) {
                    l.onLoginPageInComplete("200087", result("200087", "授权页成功拉起"));
                }
            }
        });
        if (phone.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BackPressedListener back = themeConfig == null ? null : themeConfig.getBackPressedListener();
                    if (back != null) {
                        back.onBackPressed();
                    }
                }
            });
            answer(listener, requestCode, result("200020", "用户取消登录"));
            return;
        }
        JSONObject ok = result("103000", "成功");
        put(ok, "token", "cmcc-" + phone);
        answer(listener, requestCode, ok);
    }

    /**
     * 预取号：只报告本机号码（掩码）能否取到，不拉起授权页；没有号码时答 200010（无法识别 SIM 卡）。
     */
    public void getPhoneInfo(String appId, String appKey, TokenListener listener, int requestCode) {
        log("getPhoneInfo appId=" + appId + " requestCode=" + requestCode);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            answer(listener, requestCode, result("102203", "输入参数错误"));
            return;
        }
        String phone = System.getProperty(PHONE_PROPERTY, "13800000000");
        if (phone.isEmpty()) {
            answer(listener, requestCode, result("200010", "无法识别sim卡或没有sim卡"));
            return;
        }
        JSONObject ok = result("103000", "true");
        put(ok, "securityphone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        answer(listener, requestCode, ok);
    }

    /**
     * 关闭授权页；替身没有授权页，无事可做。
     */
    public void quitAuthActivity() {
        log("quitAuthActivity");
    }

    private void answer(final TokenListener listener, final int requestCode, final JSONObject json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                log("result " + json);
                if (listener != null) {
                    listener.onGetTokenComplete(requestCode, json);
                }
            }
        });
    }

    private static JSONObject result(String code, String desc) {
        JSONObject json = new JSONObject();
        put(json, "resultCode", code);
        put(json, "desc", desc);
        return json;
    }

    private static void put(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
