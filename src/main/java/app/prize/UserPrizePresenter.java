/*
 * Requests a page of prize records through ApiClient and reports the UserPrizeBean, or an
 * ApiError, to UserPrizeView via UserPrizeModel's Observer.
 */
package app.prize;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.UserPrizeBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class UserPrizePresenter extends BasePresenter<UserPrizeView, UserPrizeModel> {
    public UserPrizePresenter() {
    }

    public void loadUserPrize(String tokenId,Integer page ,Integer limit,Integer status) {
        // A null or empty tokenId returns with no request and no view callback.
        if (TextUtils.isEmpty(tokenId)) {
            return;
        }
        // page, limit and status are forwarded unchanged, and no range or null check is made on
        // them here.
        ApiClient
                .getInstance()
                .getUserPrizeRecords(tokenId,page,limit,status)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeUserPrize(new ApiCallback<UserPrizeBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showUserPrizeError(error);
                    }

                    @Override
                    public void onSuccess(UserPrizeBean result) {
                        view.showUserPrize(result);
                    }
                }));
    }

}
