/*
 * Wraps an ApiCallback in a BaseObserver so that a presenter can subscribe it to the
 * account-detail request. Failures go to the callback's onError, and the unwrapped data goes to
 * its onSuccess. Each call builds a new observer.
 */
package e.z.a.e.i.f.accountdetail;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AccountDetailBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class AccountDetailModel implements BaseModel {


    public Observer<BaseCallModel<AccountDetailBean>> createAccountDetailObservable(
            final ApiCallback<AccountDetailBean> callback) {

        return new BaseObserver<AccountDetailBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(AccountDetailBean data) {
                callback.onSuccess(data);
            }
        };
    }


}
