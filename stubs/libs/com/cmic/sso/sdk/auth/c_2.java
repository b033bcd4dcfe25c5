// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商认证服务在此不可用。
// 真实 SDK 的 jar 本身经过混淆，声明静态 setDebugMode 的类就叫 auth.c（反编译时改名为 c_2）；调用方用的就是这个名字。
package com.cmic.sso.sdk.auth;

public class c_2 {
    static volatile boolean debugMode;

    /**
     * 打开后 SDK 替身在 logcat 里记下每次请求和结果（标签 "CMCC-SDK"）。
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
