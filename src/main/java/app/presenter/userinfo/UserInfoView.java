/*
 * Declares the success and error callbacks that UserInfoPresenter delivers for the profile
 * request.
 */
package app.presenter.userinfo;

import com.belvotix.beautifuldz.bean.MyUserInfoBean;

import app.base.ApiError;
import app.base.BaseView;

public interface UserInfoView extends BaseView {
    void showUserInfo(MyUserInfoBean data);
    void showUserInfoError(ApiError error);
}
