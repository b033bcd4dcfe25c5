/*
 * Builds RxJava observers for the version screen's requests. Each one is a BaseObserver subclass
 * that passes its success data or ApiError directly to the given ApiCallback.
 */
package e.z.a.e.i.version;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AppVersionBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class VersionCallFactory implements BaseModel {

    /**
     * Used by checkVersion, so the AppVersionBean reaches showVersion and failures reach
     * onVersionError.
     */
    public Observer<BaseCallModel<AppVersionBean>> wrapVersion(final ApiCallback<AppVersionBean> callback) {
        return new BaseObserver<AppVersionBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(AppVersionBean data) {
                callback.onSuccess(data);
            }
        };
    }

    /**
     * Used by verifyToken, so its String payload reaches showToken and failures reach
     * onTokenError.
     */
    public Observer<BaseCallModel<String>> wrapString(final ApiCallback<String> callback) {
        return new BaseObserver<String>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }
        };
    }
}
