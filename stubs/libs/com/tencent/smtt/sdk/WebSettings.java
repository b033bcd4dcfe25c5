// 腾讯 X5（TBS）浏览器内核（com.tencent.smtt.sdk）的小型替身：X5 内核在此不可用，设置交给 android.webkit.WebSettings。
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setTextZoom(int textZoom) {
        settings.setTextZoom(textZoom);
    }
}
