/*
 * Runs two independent requests for the version screen through ApiClient. Each is composed with
 * RxSchedulers.ioToMain and subscribed to an observer from the VersionCallFactory model.
 * checkVersion takes no input and sends on every call, while verifyToken sends only when the token
 * is non-empty. VersionView gets the AppVersionBean through showVersion and the token check's
 * string through showToken, and each request has its own error method.
 */
package e.z.a.e.i.version;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.AppVersionBean;

import app.base.ApiClient;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;
import app.base.ApiError;

import java.util.HashMap;
import java.util.Map;

public class VersionPresenter extends BasePresenter<VersionView, VersionCallFactory> {

    public void checkVersion() {
        ApiClient.getInstance()
                .getAppVersion()
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.wrapVersion(new ApiCallback<AppVersionBean>() {
                    @Override
                    public void onSuccess(AppVersionBean data) {
                        view.showVersion(data);
                    }

                    @Override
                    public void onError(ApiError error) {
                        view.onVersionError(error);
                    }
                }));
    }
    public void verifyToken(String token) {
        // A null or empty token returns without a request, so neither showToken nor onTokenError
        // is called.
        if (!TextUtils.isEmpty(token)) {
            // The token is passed as a query parameter
            Map<String, String> options = new HashMap<>();
            // The map has a single entry under the key "token", and it is the whole options map
            // that loginByLocalPhone receives.
            options.put("token", token);
            ApiClient.getInstance()
                    .loginByLocalPhone(options)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.wrapString(new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            view.showToken(data);
                        }

                        @Override
                        public void onError(ApiError error) {
                            view.onTokenError(error);
                        }
                    }));
        }
    }
}
