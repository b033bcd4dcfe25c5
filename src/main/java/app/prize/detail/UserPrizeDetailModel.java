/*
 * Supplies the Observer UserPrizeDetailPresenter subscribes to its detail request: a BaseObserver
 * subclass that forwards its onFailure hook to the callback's onError and its unwrapped
 * UserPrizeDetailBean to the callback's onSuccess.
 */
package app.prize.detail;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.UserPrizeDetailBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class UserPrizeDetailModel implements BaseModel {
    public UserPrizeDetailModel() {
    }

    public Observer<BaseCallModel<UserPrizeDetailBean>> observeUserPrizeDetail(ApiCallback<UserPrizeDetailBean> callback) {
        return new BaseObserver<UserPrizeDetailBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(UserPrizeDetailBean result) {
                callback.onSuccess(result);
            }
        };
    }

}
