/*
 * Supplies the Observer UserPrizePresenter subscribes to its prize records request: a BaseObserver
 * subclass that forwards its onFailure hook to the callback's onError and its unwrapped
 * UserPrizeBean to the callback's onSuccess.
 */
package app.prize;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.UserPrizeBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class UserPrizeModel implements BaseModel {
    public UserPrizeModel() {
    }

    public Observer<BaseCallModel<UserPrizeBean>> observeUserPrize(ApiCallback<UserPrizeBean> callback) {
        return new BaseObserver<UserPrizeBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(UserPrizeBean result) {
                callback.onSuccess(result);
            }
        };
    }

}
