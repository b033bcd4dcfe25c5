/*
 * Shows a share screen that sets its title text and, when the share image is tapped, copies a
 * download link to the clipboard and shows a toast. The link is built from Constants.apiUrl
 * followed by "version/mldz". The back arrow finishes the activity. Only the title, back arrow and
 * share image fields are read by this class's methods.
 */
package com.belvotix.beautifuldz.ui.mine.sharefriends;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;
import app.base.Constants;

public class ShareFriendsActivity extends BaseActivity {


    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    @BindView(R.id.iv_sharefriend)
    public ImageView ivSharefriend;
    @BindView(R.id.iv_qr_code_bg)
    public ImageView ivQrCodeBg;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_friends;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.sharefriends));
    }

    @OnClick({R.id.tab_iv_left, R.id.iv_sharefriend})
    public void onClick(View view) {
        // Both ids in the annotation reach this method through listeners that the binding class
        // attaches.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.iv_sharefriend:
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The two parts are joined with no separator, so apiUrl must end with "/" for the
                // path to be appended correctly; "label" is the clip's description, not part of
                // the copied text.
                ClipData clipData = ClipData.newPlainText("label", Constants.apiUrl + "version/mldz");
                // Replaces whatever the clipboard held before.
                clip.setPrimaryClip(clipData);
                showToast("已复制下载链接");
                break;
            default:
                break;
        }
    }
}
