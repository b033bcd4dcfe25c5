/*
 * The account-info presenter reports the loaded data or the failure to its screen through these
 * callbacks.
 */
package e.z.a.e.i.f.accountinfo;

import com.belvotix.beautifuldz.bean.AccountInfoBean;

import app.base.ApiError;
import app.base.BaseView;

public interface AccountInfoView extends BaseView {

    void showAccountInfo(AccountInfoBean accountInfoBean);

    void showError(ApiError error);

}
