/*
 * Loads account info for a user, using page and pageSize, and passes the result or the error to
 * the view. Control goes from ApiClient through ioToMain scheduling to the model's observer, and
 * then to the inline callback.
 */
package e.z.a.e.i.f.accountinfo;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.AccountInfoBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class AccountInfoPresenter extends BasePresenter<AccountInfoView, AccountInfoModel> {

    public void loadAccountInfo(String userId, Integer page, Integer pageSize) {
        // With a null or empty userId nothing is sent and the view is never called.
        if (!TextUtils.isEmpty(userId)) {
            // page and pageSize are passed to the client without any check here.
            ApiClient.getInstance().getAccountDetail(userId, page, pageSize)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createAccountInfoObservable(new ApiCallback<AccountInfoBean>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(AccountInfoBean accountInfoBean) {
                            // On success the unwrapped bean goes straight to showAccountInfo;
                            // errors go to showError.
                            view.showAccountInfo(accountInfoBean);
                        }
                    }));
        }
    }

}
