/*
 * Shows a screen with a copy button and a back arrow. The copy button puts a fixed download link
 * on the clipboard, shows a toast and asks a VerifyPresenter to load verification for the stored
 * user id. initPreData sets the title, creates and attaches the presenter, and reads the user id
 * once. The click listener captures the presenter and the user id.
 */
package com.belvotix.beautifuldz.ui.mine.sharefriends;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

import app.base.ApiError;
import app.base.BaseActivity;
import e.z.a.e.i.verify.VerifyCallFactory;
import e.z.a.e.i.verify.VerifyPresenter;
import e.z.a.e.i.verify.VerifyView;
import app.util.ClipboardUtils;
import app.util.SpUtil;
import app.util.ToastUtil;

public class ShareAppActivity extends BaseActivity implements VerifyView {

    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.btn_copy)
    public Button btnCopy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_app;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.str_share_app));
        final VerifyPresenter verifyPresenter = new VerifyPresenter();
        // The activity is attached as the presenter's view, so results return through
        // showVerification or onVerificationError.
        verifyPresenter.attachView(this, new VerifyCallFactory());
        // Read once here and captured by the listener, so every press sends the id as it was when
        // the screen was set up.
        final String userId = (String) SpUtil.get(ShareAppActivity.this, "userId", "");
        //点击按钮拷贝到剪贴板
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyToClipboard(ShareAppActivity.this, "http://203.0.113.10:18080/downloadmldzh5/");
                ToastUtil.showToast(ShareAppActivity.this, "复制成功");
                // Runs after the copy and the toast, on every press of the button.
                verifyPresenter.loadVerification(userId);
            }
        });

    }

    @OnClick({R.id.tab_iv_left})
    public void onClick(View view) {
        // Only the back arrow is bound to this method; any other id reaches default and does
        // nothing.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showVerification(String curLatitude) {

    }

    @Override
    public void onVerificationError(ApiError error) {

    }
}
