/*
 * Adapts an ApiCallback for account info into the Observer type that the request stream needs. The
 * BaseObserver failure and success hooks are forwarded to the callback's onError and onSuccess.
 * Each call makes a new observer, so every request gets its own callback.
 */
package e.z.a.e.i.f.accountinfo;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AccountInfoBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class AccountInfoModel implements BaseModel {


    public Observer<BaseCallModel<AccountInfoBean>> createAccountInfoObservable(
            final ApiCallback<AccountInfoBean> callback) {

        return new BaseObserver<AccountInfoBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(AccountInfoBean accountInfo) {
                callback.onSuccess(accountInfo);
            }
        };
    }


}
