/*
 * Adapts the user-info response to an ApiCallback, so UserInfoPresenter works only with success
 * and error callbacks.
 */
package app.presenter.userinfo;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.MyUserInfoBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class UserInfoModel implements BaseModel {

    /**
     * A new observer per call; MyUserInfoBean is forwarded unchanged, and onFailure's ApiError is
     * relayed to onError.
     */
    public Observer<BaseCallModel<MyUserInfoBean>> buildUserInfoObservable(
            ApiCallback<MyUserInfoBean> callback) {
        return new BaseObserver<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
