/*
 * Lets the user bind a WeChat account or unbind the current one. initPreData registers the WeChat
 * API, reads the token and the wxOpenid, wxHeadPic and wxNickName extras sent by
 * MyAccountActivity. It then shows either the bind row, or the bound account's avatar and name
 * with an unbind option. Each choice is confirmed in a centered dialog. Unbinding goes through
 * BaseCallPresenter, whose result comes back in showBaseCall or showBaseCallError. Binding sends a
 * WeChat authorization request and closes the screen.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.wxapi.WXEntryActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.account.BaseCallObservable;
import app.account.BaseCallPresenter;
import app.account.BaseCallView;
import app.util.GlideImageLoader;
import app.util.SpUtil;

import com.hjq.toast.ToastUtils;

/**
 * 微信绑定
 */
public class SuzerainBindActivity extends BaseActivity implements BaseCallView {
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;

    @BindView(R.id.bind_vx_photo)
    public RoundedImageView bindVxPhoto;
    @BindView(R.id.bind_vx_name)
    public TextView bindVxName;
    @BindView(R.id.lin_unbind)
    public LinearLayout linUnBind;
    @BindView(R.id.rel_bind)
    public RelativeLayout linBind;
    @BindView(R.id.rel_unbind)
    public RelativeLayout relUnBind;


    /**
     * Attached to a new BaseCallObservable in initPreData and used only by unbindWeChat.
     */
    public BaseCallPresenter presenter;

    @Override
    public void initView() {

    }

    /**
     * Created and registered with the app id from R.string.str_wx_app_id. sendWeChatAuth uses it
     * to check for the client app and to send the request.
     */
    public IWXAPI wxApi;
    public String openId;  //微信绑定openId
    public String headPic;// 微信绑定头像
    public String nickName;//微信绑定名字
    @Override
    public void initPreData() {
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.str_wx_app_id), false);
        wxApi.registerApp(getString(R.string.str_wx_app_id));
        tabTvIvLeft.setText("微信绑定");
        this.token= (String) SpUtil.get(this, "tokon", "");
        // Extras may be empty strings when MyAccountActivity had no WeChat data yet. Both null and
        // empty count as unbound below.
        openId=getIntent().getStringExtra("wxOpenid");
        headPic=getIntent().getStringExtra("wxHeadPic");
        nickName=getIntent().getStringExtra("wxNickName");
        if (openId!=null&&!openId.isEmpty()){
            // Bound: hide the bind row and show the unbind section, with the avatar loaded into
            // bindVxPhoto and the nickname set as text.
            linBind.setVisibility(View.GONE);
            relUnBind.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImage(this,headPic,bindVxPhoto);
            bindVxName.setText(nickName);
        }else {
            linBind.setVisibility(View.VISIBLE);
            relUnBind.setVisibility(View.GONE);
        }
        presenter = new BaseCallPresenter();
        BaseCallObservable baseCallObservable = new BaseCallObservable();
        presenter.attach(this, baseCallObservable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suzerain_bind;
    }

    @OnClick({R.id.tab_iv_left,R.id.lin_unbind,R.id.rel_bind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.lin_unbind:
                // Confirmation dialog built on dialog_tips_common. Cancel only dismisses it, and
                // the confirm button starts the unbind request.
                CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_tips_common) { //这里的入参和回调泛型就是CustomDialog
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        final TextView txtTitle = v.findViewById(R.id.title);
                        final TextView btnCancel = v.findViewById(R.id.btnCancel);
                        final TextView btnCommit = v.findViewById(R.id.btn_commit);
                        txtTitle.setText("确定要解除微信的绑定吗?");

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btnCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbindWeChat();
                            }
                        });
                    }
                }).setAlign(CustomDialog.ALIGN.CENTER);

                break;
            case R.id.rel_bind:
                // Same dialog layout with a different title. Confirming starts the WeChat
                // authorization.
                CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_tips_common) { //这里的入参和回调泛型就是CustomDialog
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        final TextView txtTitle = v.findViewById(R.id.title);
                        final TextView btnCancel = v.findViewById(R.id.btnCancel);
                        final TextView btnCommit = v.findViewById(R.id.btn_commit);
                        txtTitle.setText("去绑定微信账户?");

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btnCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendWeChatAuth();
                            }
                        });
                    }
                }).setAlign(CustomDialog.ALIGN.CENTER);

                break;
        }
    }

    private void unbindWeChat() {
        // Success is handled in showBaseCall, which closes the screen. Errors show a toast and the
        // screen stays as it is.
        presenter.loadBaseCall(this.token);
    }

    private void sendWeChatAuth() {
        // Without the WeChat client no request is sent, and the screen stays open after the toast.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("您的设备未安装微信客户端");
            return;
        }
        WXEntryActivity.authType=100;
        SendAuth.Req req = new SendAuth.Req();
        // "snsapi_userinfo" is the WeChat authorization scope that asks for the user's profile
        // information, not only the openid.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
        // The screen closes right after sending, so no reply is handled here. MyAccountActivity
        // reloads the binding state in its onResume.
        finish();
    }
    /**
     * Read in initPreData under the "tokon" key and sent with the unbind request.
     */
    public String token;
    @Override
    public void showBaseCall(BaseCallModel baseCallModel) {
        // Closing returns to MyAccountActivity, whose onResume reloads the binding state.
        ToastUtils.show("解除微信绑定成功");
        finish();
    }

    @Override
    public void showBaseCallError(ApiError apiError) {
        // The screen and dialog stay open, so the user can try again.
        ToastUtils.show("解除微信绑定失败");
    }
}
