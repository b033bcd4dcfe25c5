/*
 * Drives the WeChat account steps for WeChatView. loadOpenId exchanges a code for an OpenIdBean,
 * loadVxInfo posts that bean as JSON to get a VxInfoBean, and bindWeChat copies fields from that
 * VxInfoBean into a WeChatLoginBean and posts it with tokenId. The types line up so each step's
 * result feeds the next, but the presenter keeps no state between calls, so the caller must pass
 * each result back in. Every request reports through a WeChatModel Observer to a matching pair of
 * view methods.
 */
package app.account;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.OpenIdBean;
import com.belvotix.beautifuldz.bean.VxInfoBean;
import com.belvotix.beautifuldz.bean.WeChatLoginBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeChatPresenter extends BasePresenter<WeChatView, WeChatModel> {
    public WeChatPresenter() {
    }

    /**
     * 更新用户数据
     *
     * @param tokenId
     * @param openidBean
     */
    public void bindWeChat(String tokenId, VxInfoBean openidBean) {

        Gson gson = new Gson();
        WeChatLoginBean weChatLoginBean = new WeChatLoginBean();
        // openidBean and its getData() must be non-null; only the getOpenid, getHeadimgurl and
        // getNickname values are copied, and the other WeChatLoginBean fields keep their defaults.
        weChatLoginBean.setWxOpenid(openidBean.getData().getOpenid());
        weChatLoginBean.setWxHeadPic(openidBean.getData().getHeadimgurl());
        weChatLoginBean.setWxNickName(openidBean.getData().getNickname());
        String s = gson.toJson(weChatLoginBean);
        // The Gson JSON is sent as an application/json body, and tokenId goes to bindWx beside it;
        // unlike loadOpenId, there is no emptiness check before sending.
        RequestBody bodyBuilderRb = RequestBody.create(MediaType.parse("application/json"), s.toString());
        ApiClient
                .getInstance()
                .bindWx(tokenId ,bodyBuilderRb)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeBaseCall(new ApiCallback<BaseCallModel>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showBindError(error);
                    }

                    @Override
                    public void onSuccess(BaseCallModel result) {
                        view.showBindSuccess(result);
                    }
                }));
    }

    /**
     * 获取openid
     *
     * @param code
     */
    public void loadOpenId(String code) {
        // A null or empty code ends the call with no request and no view callback.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ApiClient
                .getInstance()
                .getAppOpenId(code)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeOpenId(new ApiCallback<OpenIdBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showOpenIdError(error);
                    }

                    @Override
                    public void onSuccess(OpenIdBean result) {
                        view.showOpenId(result);
                    }
                }));
    }

    /**
     * 获取微信用户信息
     *
     * @param openidBean
     */
    public void loadVxInfo(OpenIdBean openidBean) {
        // Every field Gson serializes from the OpenIdBean becomes the JSON body; nothing is picked
        // out or checked first.
        Gson gson = new Gson();
        String s = gson.toJson(openidBean);
        RequestBody bodyBuilderRb = RequestBody.create(MediaType.parse("application/json"), s.toString());

        ApiClient
                .getInstance()
                .getWxUserInfo(bodyBuilderRb)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeVxInfo(new ApiCallback<VxInfoBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showVxInfoError(error);
                    }

                    @Override
                    public void onSuccess(VxInfoBean result) {
                        view.showVxInfo(result);

                    }
                }));
    }

}
