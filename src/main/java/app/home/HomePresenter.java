/*
 * Starts the home screen's network requests and routes each outcome to HomeView. Every method
 * takes an observable from the ApiClient singleton, applies the RxSchedulers.ioToMain transformer
 * through compose, and subscribes an observer built by AppModel. That observer wraps an
 * ApiCallback whose two methods call the matching HomeView method. model and view come from
 * BasePresenter and are used without null checks. model must be set before a call, and view must
 * be set by the time a response arrives.
 */
package app.home;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AppVersionBean;
import com.belvotix.beautifuldz.bean.RedPackageResult;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeView,AppModel> {

    /**
     * 检查更新
     */
    public void checkAppVersion(){
        // Version failures go to the shared onRequestFailed, the same method queryFlag uses, so
        // the view cannot tell from that call alone which of the two requests failed.
        ApiClient.getInstance().getAppVersion()
                .compose(RxSchedulers.<BaseCallModel<AppVersionBean>>ioToMain())
                .subscribe(model.getAppVersion(new ApiCallback<AppVersionBean>() {
                    @Override
                    public void onError(ApiError e) {
                        view.onRequestFailed(e);
                    }

                    @Override
                    public void onSuccess(AppVersionBean data) {
                        view.onVersionSuccess(data);
                    }
                }));
    }

    public void fetchToken(String userId){
        // TextUtils.isEmpty is true for null and for "", so such a userId sends no request and
        // calls neither onTokenSuccess nor onTokenFailed.
        if(!android.text.TextUtils.isEmpty(userId)){
            Map<String,String> map = new HashMap<>();
            // The userId goes into the map under the key "token", and that map is what
            // loginByLocalPhone receives.
            map.put("token",userId);
            ApiClient.getInstance().loginByLocalPhone(map)
                    .compose(RxSchedulers.<BaseCallModel<String>>ioToMain())
                    .subscribe(model.getToken(new ApiCallback<String>() {
                        @Override
                        public void onError(ApiError e) {
                            view.onTokenFailed(e);
                        }

                        @Override
                        public void onSuccess(String data) {
                            view.onTokenSuccess(data);
                        }
                    }));
        }

    }


    public void queryFlag(String token)
    {
        ApiClient.getInstance().checkLoginStatus(token)
                .compose(RxSchedulers.<BaseCallModel<Boolean>>ioToMain())
                .subscribe(model.getFlag(new ApiCallback<Boolean>() {
                    @Override
                    public void onError(ApiError e) {
                        view.onRequestFailed(e);
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        view.onFlagSuccess(data);
                    }
                }));
    }

    public void fetchRedPackage(String token)
    {
        ApiClient.getInstance().getGrantRecordNotice(token)
                .compose(RxSchedulers.<BaseCallModel<RedPackageResult.DataBean>>ioToMain())
                .subscribe(model.getRedPackage(new ApiCallback<RedPackageResult.DataBean>() {
                    @Override
                    public void onError(ApiError e) {
                        view.onRedPackageFailed(e);
                    }

                    @Override
                    public void onSuccess(RedPackageResult.DataBean data) {
                        view.onRedPackageSuccess(data);
                    }
                }));
    }

}
