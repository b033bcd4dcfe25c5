/*
 * Lets the user edit their nickname and returns the saved value to the screen that opened it.
 * initPreData fills the field from the "nickname" extra and attaches a ProfilePresenter built with
 * a ProfileCallFactory. The save click checks the name and sends a UserInfoBean holding only the
 * nickname. When the presenter reports the update through onUserInfoUpdated, the current text goes
 * back in the result intent. Errors only show a toast.
 */
package com.belvotix.beautifuldz.ui.mine.perinforma;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.UserInfoBean;

import app.base.ApiError;
import app.base.BaseActivity;
import e.z.a.e.i.profile.ProfileCallFactory;
import e.z.a.e.i.profile.ProfilePresenter;
import e.z.a.e.i.profile.ProfileView;
import app.util.SpUtil;
import app.util.ToastUtil;

public class EditTextActivity extends BaseActivity implements ProfileView {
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
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.iv_dele)
    public ImageView ivDele;
    @BindView(R.id.ll_dele)
    public LinearLayout llDele;

    /**
     * Attached in initPreData; the save click depends on it being set.
     */
    public ProfilePresenter presenter26;
    /**
     * Read from SpUtil under the key "tokon" with an empty-string default, and sent with the
     * update request.
     */
    public String token;

    @Override
    public void initPreData() {
        super.initPreData();

        // The caller's current nickname; it is placed in the field before any edit.
        String nickname = getIntent().getStringExtra("nickname");
        etName.setText(nickname);
        tabTvIvLeft.setText(getResources().getString(R.string.nickname));
        tabTvRight.setText(getResources().getString(R.string.preservation));
        presenter26 = new ProfilePresenter();
        ProfileCallFactory callFactory = new ProfileCallFactory();
        presenter26.attach(this, callFactory);
        token = (String) SpUtil.get(this, "tokon", "");
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_text;
    }

    @Override
    public void onFieldUpdateError(ApiError apiError) {
        showToast(apiError.getErrorMsg());
    }

    @Override
    public void onPictureError(ApiError apiError) {
        showToast(apiError.getErrorMsg());
    }

    /**
     * This method and the picture and field callbacks have empty bodies, so only the user-info
     * update and the error callbacks change this screen.
     */
    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void onFieldUpdated(Boolean aBoolean) {

    }

    @Override
    public void onUserInfoError(ApiError apiError) {
        showToast(apiError.getErrorMsg());
    }

    @Override
    public void showPicture(PictureBean pictureBean) {

    }

    @Override
    public void onUserInfoUpdated(Boolean aBoolean) {
        // Reuses the launching intent and overwrites its "nickname" extra, so the caller reads the
        // new name from the same key it sent.
        Intent intent = getIntent();
        // The text is read when the result arrives, so an edit made while the request was in
        // flight is what gets returned.
        intent.putExtra("nickname", etName.getText().toString());
        // The Boolean argument is not checked, so every call to this method ends with RESULT_OK.
        setResult(RESULT_OK, intent);

        finish();
    }



    @OnClick({R.id.ll_dele,R.id.tab_iv_left,R.id.tab_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.ll_dele:
                // After clearing, the field must be filled again before saving, because the check
                // below rejects an empty name.
                etName.setText("");
                break;
            case R.id.tab_tv_right:
                // nickname must be non-empty and at most 6 characters
                if (TextUtils.isEmpty(etName.getText().toString()) ? true:false || etName.getText().toString().length() > 6) {
                    ToastUtil.showToast(this, "请检查昵称");
                    return ;
                }
                // Only the nickname is set on the new bean, so the request carries no other
                // profile values from this screen.
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setNickName(etName.getText().toString());
                // This only sends the request. The screen stays open until onUserInfoUpdated or
                // onUserInfoError is called.
                presenter26.updateUserInfo(token, userInfoBean);
                break;
        }
    }
}
