/*
 * Receives the WeChat SDK callback and, for a bind authorization, runs a three-step chain through
 * WeChatPresenter. The chain is loadOpenId with the auth code, then loadVxInfo with the
 * OpenIdBean, then bindWeChat with the saved token and the VxInfoBean. Each success callback
 * starts the next step. Every error callback and the final success show a toast and close the
 * page; any other response just closes it.
 */
package com.belvotix.beautifuldz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.OpenIdBean;
import com.belvotix.beautifuldz.bean.VxInfoBean;

import app.account.WeChatModel;
import app.account.WeChatPresenter;
import app.account.WeChatView;
import app.base.ApiError;
import app.util.SpUtil;
import app.util.ToastUtil;

/**
 * 微信回调页：微信把授权结果交给 <包名>.wxapi.WXEntryActivity。
 * SuzerainBindActivity 发起绑定授权前把 authType 置为 100；收到授权码后依次
 * 换 openid、取微信用户信息、绑定到当前账户，结束后关闭本页。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WeChatView {

    /**
     * 授权用途，100 = 绑定微信（SuzerainBindActivity 在 sendReq 之前设置）。
     */
    public static int authType;

    public IWXAPI wxApi;
    public WeChatPresenter presenter;
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the token stored under the key "tokon"; when it is absent, the empty default is
        // still passed on to bindWeChat.
        token = (String) SpUtil.get(this, "tokon", "");
        presenter = new WeChatPresenter();
        presenter.attach(this, new WeChatModel());
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.str_wx_app_id), false);
        // 不是微信送来的 Intent 时没有回调，直接关闭
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback before the SDK parses it.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that start from WeChat are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只处理绑定授权；取消或失败时没有授权码，直接关闭
        if (authType == 100 && resp instanceof SendAuth.Resp && !TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
            // authType is static and is reset before the network call, so a later callback without
            // a new bind request closes the page instead of binding again.
            authType = 0;
            presenter.loadOpenId(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    @Override
    public void showOpenId(OpenIdBean bean) {
        presenter.loadVxInfo(bean);
    }

    @Override
    public void showVxInfo(VxInfoBean bean) {
        // token was read once in onCreate, so a token changed while the chain runs is not seen
        // here.
        presenter.bindWeChat(token, bean);
    }

    @Override
    public void showBindSuccess(BaseCallModel bean) {
        ToastUtil.showToast(this, "微信绑定成功");
        finish();
    }

    @Override
    public void showBindError(ApiError apiError) {
        ToastUtil.showToast(this, apiError.getErrorMsg());
        finish();
    }

    @Override
    public void showOpenIdError(ApiError apiError) {
        ToastUtil.showToast(this, apiError.getErrorMsg());
        finish();
    }

    @Override
    public void showVxInfoError(ApiError apiError) {
        ToastUtil.showToast(this, apiError.getErrorMsg());
        finish();
    }
}
