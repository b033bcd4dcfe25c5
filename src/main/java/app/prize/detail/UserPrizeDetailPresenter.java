/*
 * Requests the detail of one entry, chosen by id, through ApiClient and reports the
 * UserPrizeDetailBean, or an ApiError, to UserPrizeDetailView.
 */
package app.prize.detail;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.UserPrizeDetailBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class UserPrizeDetailPresenter extends BasePresenter<UserPrizeDetailView, UserPrizeDetailModel> {
    public UserPrizeDetailPresenter() {
    }

    public void loadUserPrizeDetail(String tokenId,Integer id) {
        // A null or empty tokenId returns with no request and no view callback. id isn't checked,
        // and the Observer from UserPrizeDetailModel decides which of the two view methods runs.
        if (TextUtils.isEmpty(tokenId)) {
            return;
        }
        ApiClient
                .getInstance()
                .getUserPrizeDetail(tokenId,id)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeUserPrizeDetail(new ApiCallback<UserPrizeDetailBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showUserPrizeDetailError(error);
                    }

                    @Override
                    public void onSuccess(UserPrizeDetailBean result) {
                        view.showUserPrizeDetail(result);
                    }
                }));
    }

}
