/*
 * Callbacks UserPrizePresenter uses for loaded prize records or for an error.
 */
package app.prize;

import com.belvotix.beautifuldz.bean.UserPrizeBean;

import app.base.ApiError;
import app.base.BaseView;

public interface UserPrizeView extends BaseView {
    void showUserPrize(UserPrizeBean bean);
    void showUserPrizeError(ApiError apiError);
}
