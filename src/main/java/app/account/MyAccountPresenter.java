/*
 * Loads the account details and the WeChat login information through ApiClient and pushes each
 * result or error to MyAccountView. Both loaders follow one pattern: reject an empty key, build
 * the request, apply RxSchedulers.ioToMain, and subscribe an Observer from MyAccountModel whose
 * callback picks the view method.
 */
package app.account;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.MyAccountBean;
import com.belvotix.beautifuldz.bean.WeChatLoginBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class MyAccountPresenter extends BasePresenter<MyAccountView, MyAccountModel> {

    public MyAccountPresenter() {
    }

    /**
     * 获取我的账户信息
     *
     * @param tokenId
     */
    public void loadMyAccount(String tokenId) {
        // TextUtils.isEmpty is true for null and for "", so either tokenId ends the call with no
        // request and no view callback, and the screen hears neither showAccount nor
        // showAccountError.
        if (TextUtils.isEmpty(tokenId)) {
            return;
        }
        ApiClient
                .getInstance()
                .getMyAccount(tokenId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeMyAccount(new ApiCallback<MyAccountBean>() {

                    @Override
                    public void onError(ApiError error) {
                        view.showAccountError(error);
                    }

                    @Override
                    public void onSuccess(MyAccountBean result) {
                        view.showAccount(result);
                    }

                }));
    }

    /**
     * 微信登录
     *
     * @param openid
     */
    public void loadWeChatLogin(String openid) {
        // A null or empty openid ends the call silently, as in loadMyAccount.
        if (TextUtils.isEmpty(openid)) {
            return;
        }
        // The payload of the getWxBindingInfo request is handed to the view as a WeChatLoginBean.
        ApiClient
                .getInstance()
                .getWxBindingInfo(openid)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeWeChatLogin(new ApiCallback<WeChatLoginBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showWeChatLoginError(error);
                    }

                    @Override
                    public void onSuccess(WeChatLoginBean result) {
                        view.showWeChatLogin(result);

                    }

                }));
    }

}
