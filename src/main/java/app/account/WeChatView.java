/*
 * Callbacks WeChatPresenter uses, with one success and one error method for each of its three
 * requests: the openid lookup, the user-info lookup and the binding.
 */
package app.account;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.OpenIdBean;
import com.belvotix.beautifuldz.bean.VxInfoBean;

import app.base.ApiError;
import app.base.BaseView;

public interface WeChatView extends BaseView {

    void showOpenId(OpenIdBean bean);

    void showVxInfo(VxInfoBean bean);
    void showBindSuccess(BaseCallModel bean);

    void showBindError(ApiError apiError);
    void showOpenIdError(ApiError apiError);

    void showVxInfoError(ApiError apiError);
}
