/*
 * Builds the observers that HomePresenter subscribes to its four home-screen requests: app
 * version, token, flag and red package. Each method wraps an ApiCallback in an anonymous
 * BaseObserver over BaseCallModel of the payload type. The BaseObserver base decides whether
 * onSuccess or onFailure runs, and these overrides pass the payload or the ApiError on unchanged.
 * The class holds no state, so one instance can serve every request.
 */
package app.home;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AppVersionBean;
import com.belvotix.beautifuldz.bean.RedPackageResult;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class AppModel implements BaseModel {


    /**
     * The returned observer does nothing until it is passed to subscribe, and the callback is
     * reached only when the subscribed request emits or fails.
     */
    public Observer<BaseCallModel<AppVersionBean>> getAppVersion(ApiCallback<AppVersionBean> callback){
        return new BaseObserver<AppVersionBean>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(AppVersionBean appVersionBean) {
                callback.onSuccess(appVersionBean);
            }
        };
    }

    public Observer<BaseCallModel<String>> getToken(ApiCallback<String> callback){
        return new BaseObserver<String>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }
        };
    }



    public Observer<BaseCallModel<Boolean>> getFlag(ApiCallback<Boolean> callback){
        return new BaseObserver<Boolean>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(Boolean s) {
                callback.onSuccess(s);
            }
        };
    }

    /**
     * The element type is the nested DataBean, not RedPackageResult itself, so the request this
     * observer is subscribed to must emit BaseCallModel of DataBean.
     */
    public Observer<BaseCallModel<RedPackageResult.DataBean>> getRedPackage(ApiCallback<RedPackageResult.DataBean> callback){
        return new BaseObserver<RedPackageResult.DataBean>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(RedPackageResult.DataBean dataBean) {
                callback.onSuccess(dataBean);
            }
        };
    }



}
