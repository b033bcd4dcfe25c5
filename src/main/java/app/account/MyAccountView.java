package app.account;

import com.belvotix.beautifuldz.bean.MyAccountBean;
import com.belvotix.beautifuldz.bean.WeChatLoginBean;

import app.base.ApiError;
import app.base.BaseView;

/**
 * Account info and the WeChat login result each report to their own success and error method.
 */
public interface MyAccountView extends BaseView {
    void showAccount(MyAccountBean bean);
    void showAccountError(ApiError apiError);

    void showWeChatLogin(WeChatLoginBean bean);
    void showWeChatLoginError(ApiError apiError);

}
