/*
 * The account-detail screen implements this contract so the presenter can deliver either the
 * loaded records or the request error.
 */
package e.z.a.e.i.f.accountdetail;

import com.belvotix.beautifuldz.bean.AccountDetailBean;

import app.base.ApiError;
import app.base.BaseView;

public interface AccountDetailView extends BaseView {

    void showAccountDetails(AccountDetailBean data);

    void showError(ApiError error);

}
