/*
 * Callbacks that HomePresenter calls with each request's result. Token and red-package requests
 * have their own failure methods, while version and flag failures both arrive at onRequestFailed.
 */
package app.home;

import com.belvotix.beautifuldz.bean.AppVersionBean;
import com.belvotix.beautifuldz.bean.RedPackageResult;

import app.base.ApiError;
import app.base.BaseView;

public interface HomeView extends BaseView {

    void onVersionSuccess(AppVersionBean appVersionBean);

    void onTokenSuccess(String token);

    void onTokenFailed(ApiError apiError);

    void onFlagSuccess(Boolean flags);

    void onRequestFailed(ApiError apiError);

    void onRedPackageSuccess(RedPackageResult.DataBean dataBean);

    void onRedPackageFailed(ApiError apiError);

}
