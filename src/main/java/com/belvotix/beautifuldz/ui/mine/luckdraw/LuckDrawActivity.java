/*
 * Hosts a WebView page for the prize draw. During initPreData it loads Constants.raffleUrl with
 * the value stored under "tokon" appended, enables JavaScript and multi-window support, and
 * exposes a LuckDrawJsInterface under the name MyJSInterface. Page scripts call toPrizeRecord on
 * that object to open PrizeRecordActivity. onDestroy clears the WebView's cache and destroys it
 * before the activity's own teardown.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;
import app.base.Constants;
import app.navigation.IntentUtils;
import app.util.SpUtil;

public class LuckDrawActivity extends BaseActivity {
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.webView_prize)
    public WebView webViewPrize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_draw;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        initWebView();
    }

    @Override
    public void initView() {

    }

    /**
     * 初始化web
     */
    public final void initWebView(){
        // The value stored under "tokon", with an empty-string default, is joined directly after
        // the base URL; no separator is added here.
        webViewPrize.loadUrl(Constants.raffleUrl + SpUtil.get(LuckDrawActivity.this,"tokon",""));
        // WebView加载web资源

        WebSettings settings = webViewPrize.getSettings();
        // JavaScript must be on for the page to call the methods of the object registered below.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);

        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Only methods marked @JavascriptInterface are reachable from page scripts, which call
        // them as MyJSInterface.<method>().
        webViewPrize.addJavascriptInterface(new LuckDrawJsInterface(LuckDrawActivity.this), "MyJSInterface");
        //在WebView中监听window.alert
        webViewPrize.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }
    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        webViewPrize.clearCache(true);
        // destroy() releases the WebView, and the field is then nulled so nothing touches the
        // destroyed view; super.onDestroy runs last.
        webViewPrize.destroy();
        webViewPrize = null;
        super.onDestroy();
    }
    public class LuckDrawJsInterface {
        public Context context;

        public LuckDrawJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toPrizeRecord() {
            // Invoked by page script on the WebView's bridge thread rather than the main thread;
            // it opens PrizeRecordActivity through IntentUtils.
            IntentUtils.startActivityWithAnim(LuckDrawActivity.this,PrizeRecordActivity.class);
        }

        @JavascriptInterface
        public void shareWeChat() {
        }
    }
}
