// YCWebView（cn.yc:WebViewLib）的 X5WebView 的小型替身：它基于腾讯 X5 内核，X5 在此不可用，
// 因此继承 X5 替身 com.tencent.smtt.sdk.WebView，网页最终由 android.webkit.WebView 显示。
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
