// 腾讯 X5（TBS）浏览器内核（com.tencent.smtt.sdk）的小型替身：X5 内核在此不可用。
// 与真实 SDK 一样是一个包着内核视图的 FrameLayout，这里包的是 android.webkit.WebView（第 0 个子视图），各调用都交给它。
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView webView;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new android.webkit.WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(webView.getSettings());
        }
        return settings;
    }

    /**
     * 设了客户端（哪怕是空的子类）后，链接在本视图里打开；设为 null 时交给系统默认处理。
     */
    public void setWebViewClient(WebViewClient client) {
        // The given client's own methods are never called, because a plain
        // android.webkit.WebViewClient stands in for it, whereas X5 calls the client's callbacks.
        webView.setWebViewClient(client == null ? null : new android.webkit.WebViewClient());
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void stopLoading() {
        webView.stopLoading();
    }

    /**
     * 不再保存表单密码（系统 WebView 早已不保存，这里照旧转给它的设置）。
     */
    public void setSavePassword(boolean save) {
        webView.getSettings().setSavePassword(save);
    }

    public void destroy() {
        removeView(webView);
        webView.destroy();
    }
}
