// 腾讯 X5（TBS）浏览器内核（com.tencent.smtt.sdk）的小型替身：X5 内核在此不可用，网页由 android.webkit.WebView 显示。
// 调用方只用空的子类：设了客户端的网页在本视图里打开链接，而不是交给外部浏览器。
package com.tencent.smtt.sdk;

public class WebViewClient {
}
