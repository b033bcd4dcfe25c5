/*
 * Callbacks UserPrizeDetailPresenter uses for a loaded detail or for an error.
 */
package app.prize.detail;

import com.belvotix.beautifuldz.bean.UserPrizeDetailBean;

import app.base.ApiError;
import app.base.BaseView;

public interface UserPrizeDetailView extends BaseView {
    void showUserPrizeDetail(UserPrizeDetailBean bean);
    void showUserPrizeDetailError(ApiError apiError);
}
