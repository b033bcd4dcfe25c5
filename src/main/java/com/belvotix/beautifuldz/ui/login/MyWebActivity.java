/*
 * Shows one static page from the API server inside an X5WebView, under a title bar whose left text
 * closes the screen. onCreate binds the view fields, and initPreData then uses them: it hides the
 * left icon, sets the title and back texts, fixes the text zoom and loads the page. onDestroy
 * stops and releases the web view before the base class tears down.
 */
package com.belvotix.beautifuldz.ui.login;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

import app.base.BaseActivity;
import app.base.Constants;

public class MyWebActivity extends BaseActivity {


    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.web_view)
    public X5WebView webView;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.pb_web)
    public ProgressBar pbWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout from getLayoutId must already be in
        // place by then or the required lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    public void initPreData() {
        super.initPreData();

        tabIvLeft.setVisibility(View.GONE);
        tabTvTopTitle.setText(R.string.str_web_sevice);
        tabTvLeft.setText(R.string.str_tab_back);

        com.tencent.smtt.sdk.WebSettings webSettings = webView.getSettings();
        // 100 keeps the page text at its natural size whatever text scaling the settings would
        // otherwise apply.
        webSettings.setTextZoom(100);
        // The path is appended directly to Constants.apiUrl with no separator check, so the URL is
        // only as well-formed as that base.
        webView.loadUrl(Constants.apiUrl+"/static/user_agreement.html");
        // An empty client keeps link navigation inside this web view instead of handing it to
        // another app.
        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient(){
        });
    }
    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // Stop, then destroy, then null, so nothing touches a destroyed view; a failure is logged
        // and super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * The left title text acts as the back button and just finishes the activity.
     */
    @OnClick(R.id.tab_tv_left)
    public  void onViewClicked() {
        finish();
    }
}
