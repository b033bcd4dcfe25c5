/*
 * Supplies the Observers that MyAccountPresenter subscribes to its account and WeChat login
 * requests. Each is a BaseObserver subclass that forwards its onFailure hook to the callback's
 * onError, and its onSuccess hook, with the unwrapped payload, to the callback's onSuccess.
 */
package app.account;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.MyAccountBean;
import com.belvotix.beautifuldz.bean.WeChatLoginBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class MyAccountModel implements BaseModel {
    public MyAccountModel() {
    }

    /**
     * 获取账户信息
     */
    public Observer<BaseCallModel<MyAccountBean>> observeMyAccount(ApiCallback<MyAccountBean> callback) {
        // Only the typed MyAccountBean payload reaches the callback, not the enclosing
        // BaseCallModel.
        return new BaseObserver<MyAccountBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(MyAccountBean result) {
                callback.onSuccess(result);

            }

        };
    }

    /**
     * 微信登录
     */
    public Observer<BaseCallModel<WeChatLoginBean>> observeWeChatLogin(ApiCallback<WeChatLoginBean> callback) {
        // Same forwarding as observeMyAccount, typed for WeChatLoginBean.
        return new BaseObserver<WeChatLoginBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(WeChatLoginBean result) {
                callback.onSuccess(result);

            }
        };
    }

}
