/*
 * Collects a contact name, phone number and delivery address for one prize and submits them
 * through an AddressPresenter. initPreData attaches the presenter and requests any address already
 * saved for the prize. That address comes back through showAddressInfo to pre-fill the form. The
 * positioning icon opens PointSelectionActivity for a result, and the chosen address text replaces
 * the address field. Submit checks that all three fields are non-empty, then saves. A save result
 * closes the screen, and the prize detail screen reloads on resume.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress;

import android.app.Activity;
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
import com.belvotix.beautifuldz.bean.AddressInfoBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.address.AddressModel;
import app.address.AddressPresenter;
import app.address.AddressView;
import app.navigation.IntentUtils;
import app.util.SpUtil;
import app.util.ToastUtil;

/**
 * Description：添加地址
 */

public class AddAddressActivity extends BaseActivity implements AddressView {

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
    @BindView(R.id.et_contacts)
    public EditText etContacts;
    @BindView(R.id.et_contact_number)
    public EditText etContactNumber;
    @BindView(R.id.et_receiving_address)
    public EditText etReceivingAddress;
    @BindView(R.id.iv_submit)
    public ImageView ivSubmit;
    @BindView(R.id.iv_positioning)
    public ImageView ivPositioning;

    /**
     * Attached in initPreData. All load and save calls go through it, and its results arrive in
     * the show* callbacks.
     */
    public AddressPresenter presenter19;
    public String token;
    /**
     * Read from the "id" extra set by PrizeDetailActivity, defaulting to 0. It is also written
     * into the submitted bean as its id.
     */
    public Integer prizeId;
    /**
     * Request code used both to launch the point picker and to recognise its reply in
     * onActivityResult. It is a static field, so changing it affects every instance.
     */
    public static int addressRequestCode = 32;


    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText("添加地址");
        presenter19 = new AddressPresenter();
        AddressModel model = new AddressModel();
        presenter19.attach(this, model);
        token = (String) SpUtil.get(this, "tokon", "");
        prizeId = getIntent().getIntExtra("id", 0);
        // Loading here, once per creation, means the form is pre-filled only at start. Later edits
        // are not overwritten by a reload.
        presenter19.loadAddress(token, prizeId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    //地址填写成功后直接退出详情
    @Override
    public void showAddressSaved(Boolean saved) {
        // The screen closes on any save callback, whatever the Boolean value. Save failures are
        // expected through showAddressError, which only shows a toast and keeps the form open.
        finish();
    }

    //显示地址的详情信息
    @Override
    public void showAddressInfo(AddressInfoBean addressInfoBean) {
        // A null result leaves the fields empty so the user can type a new address.
        if (addressInfoBean != null) {
            etContacts.setText(addressInfoBean.getName());
            etContactNumber.setText(addressInfoBean.getPhone());
            etReceivingAddress.setText(addressInfoBean.getAddress());
        }
    }

    //显示错误信息
    @Override
    public void showAddressError(ApiError error) {
        // The error message from the API is shown as is. The form stays editable so the user can
        // retry.
        showToast(error.getErrorMsg());
    }

    //选择地址回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies from other request codes, or a cancelled picker, are ignored, leaving the typed
        // address untouched.
        if (requestCode == addressRequestCode && resultCode == Activity.RESULT_OK) {
            // The picker returns its text under the key "address". The intent is not checked for
            // null before use.
            String result = data.getStringExtra("address");
            etReceivingAddress.setText(result);
        }
    }


    @OnClick({R.id.tab_iv_left, R.id.iv_submit, R.id.iv_positioning})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            // The picker's reply arrives in onActivityResult with the request code 32.
            case R.id.iv_positioning:
                //打开地址选择界面
                IntentUtils.startActivityForResultWithAnim(this, PointSelectionActivity.class, addressRequestCode);
                break;
            case R.id.iv_submit://提交
                // The checks run in the order name, phone, address. Only the first empty field is
                // reported, and nothing is sent. Whitespace is not trimmed, so a field holding "
                // " passes.
                if (TextUtils.isEmpty(etContacts.getText().toString())) {
                    ToastUtil.showToast(this, getResources().getString(R.string.pleaseinputname));
                    return;
                }
                if (TextUtils.isEmpty(etContactNumber.getText().toString())) {
                    ToastUtil.showToast(this, getResources().getString(R.string.pleaseinputcardnumber));
                    return;
                }
                if (TextUtils.isEmpty(etReceivingAddress.getText().toString())) {
                    ToastUtil.showToast(this, getResources().getString(R.string.please_input_address));
                    return;
                }
                // The bean is filled from the current field text at the moment of submission. Its
                // id is the prize id, not an address id.
                AddressInfoBean addressInfoBean = new AddressInfoBean();
                addressInfoBean.setId(prizeId);
                addressInfoBean.setName(etContacts.getText().toString());
                addressInfoBean.setPhone(etContactNumber.getText().toString());
                addressInfoBean.setAddress(etReceivingAddress.getText().toString());
                //1.提交填写的表单信息
                presenter19.saveAddress(token, addressInfoBean);
                // The call returns at once. The outcome arrives later in showAddressSaved or
                // showAddressError.
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
