/*
 * Shows the privacy agreement page from the API host in an X5WebView, with a text back label as
 * the only way to close the screen. The view fields are bound in onCreate and filled in
 * initPreData. onDestroy stops and destroys the web view before the activity's own teardown.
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

import com.tencent.smtt.sdk.WebViewClient;
import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

import app.base.BaseActivity;
import app.base.Constants;

public class MyWeb2Activity extends BaseActivity {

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
    @BindView(R.id.web_view)
    public X5WebView webView;
    @BindView(R.id.pb_web)
    public ProgressBar pbWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds MyWeb2Activity_ViewBinding for this class and fills the annotated
        // fields.
        ButterKnife.bind(this);
    }


    @Override
    public void initPreData() {
        super.initPreData();
        // The arrow is hidden, so the text label tabTvLeft, which is bound to onViewClicked,
        // serves as the back control.
        tabIvLeft.setVisibility(View.GONE);
        tabTvTopTitle.setText(R.string.str_web_yinsi);
        tabTvLeft.setText(R.string.str_tab_back);
        // The page URL is Constants.apiUrl followed by a fixed path to a static HTML page.
        webView.loadUrl(Constants.apiUrl + "/static/user_privacy_agreement.html");

        webView.setWebViewClient(new WebViewClient() {
        });
    }

    @Override
    public void onDestroy() {
        try {
            // The null check and reset make any later pass skip the web view. An exception here is
            // logged, so super.onDestroy still runs.
            if (this.webView != null) {
                this.webView.stopLoading();

                this.webView.destroy();
                this.webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_web;
    }

    @OnClick(R.id.tab_tv_left)
    public void onViewClicked() {
        finish();
    }
}
