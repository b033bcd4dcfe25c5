/*
 * Shows a web page in an X5WebView with a title in the top bar. The caller supplies the "title"
 * and "weburl" intent extras, and initPreData shows the title and loads the URL into the view. The
 * left top-bar icon closes the screen through onViewClicked. onDestroy stops and destroys the web
 * view before the base teardown. initPreData dereferences the BindView fields, so they must
 * already be bound when it runs.
 */
package com.belvotix.beautifuldz.ui.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;
import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebViewClient;
import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

public class WebViewActivity extends BaseActivity {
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
    @BindView(R.id.pb_web)
    public ProgressBar pbWeb;
    @BindView(R.id.web_view)
    public X5WebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_web;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvLeft.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        tabTvTopTitle.setText(title);
        // The "weburl" extra is passed unchanged to loadUrl.
        String url = getIntent().getStringExtra("weburl");
        webView.loadUrl(url );
        Log.e("webview",url);
        // Keeps the web view from offering to store passwords typed into page forms.
        webView.setSavePassword(false);

        // Installs a client that overrides none of WebViewClient's callbacks, so each one keeps
        // its default behaviour.
        webView.setWebViewClient(new WebViewClient() {

        });

    }

    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        // Reached through the debounced listener that the binding class attaches to the left icon.
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops loading and destroys the view before super.onDestroy. Nulling the field makes a
        // later pass skip it. Any exception is logged so that the base class teardown still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        }catch (Exception e){
            Log.e("X5WebViewActivity",e.getMessage());
        }

        super.onDestroy();
    }
}
