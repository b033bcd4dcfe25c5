/*
 * Loads the user's profile and reports it to UserInfoView. ApiClient.getMyUserInfo is composed
 * with RxSchedulers.ioToMain() and subscribed with the model's observer, ending in showUserInfo or
 * showUserInfoError.
 */
package app.presenter.userinfo;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.MyUserInfoBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class UserInfoPresenter extends BasePresenter<UserInfoView, UserInfoModel> {

    public void loadUserInfo(String key) {
        // A null or empty key stops here, so no request is made and the view receives no callback
        // at all.
        if (TextUtils.isEmpty(key)) return;
        ApiClient.getInstance().getMyUserInfo(key)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildUserInfoObservable(new ApiCallback<MyUserInfoBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showUserInfoError(error);
                    }

                    @Override
                    public void onSuccess(MyUserInfoBean data) {
                        view.showUserInfo(data);
                    }
                }));
    }
}
