/*
 * Requests one page of account records for a user and hands either the result or the error to the
 * attached view. The request runs through ioToMain scheduling. The model's observer then unwraps
 * the response, and the inline callback forwards it to the view.
 */
package e.z.a.e.i.f.accountdetail;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.AccountDetailBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class AccountDetailPresenter extends BasePresenter<AccountDetailView, AccountDetailModel> {

    public void loadAccountDetails(String userId, Integer type, Integer page, Integer pageSize) {
        // A null or empty userId skips the request entirely, so the view receives neither data nor
        // an error.
        if (!TextUtils.isEmpty(userId)) {
            // type, page and pageSize are not checked here; they go to the client exactly as
            // given, nulls included.
            ApiClient.getInstance().getAccountDetailList(userId, type, page, pageSize)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createAccountDetailObservable(new ApiCallback<AccountDetailBean>() {
                        @Override
                        public void onError(ApiError error) {
                            // Both callbacks read the presenter's view field when the response
                            // arrives, not when the request is made.
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(AccountDetailBean data) {
                            view.showAccountDetails(data);
                        }
                    }));
        }
    }

}
