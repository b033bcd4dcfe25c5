/*
 * Builds the Observers WeChatPresenter subscribes to its three WeChat requests and maps each
 * response to an ApiCallback. Two shapes of response are handled: the bind result and the
 * user-info result are checked by hand through their own success flag, while the openid result
 * goes through a BaseObserver subclass. In the two hand-written observers, stream errors are
 * converted by ExceptionMapper into ApiError.
 */
package app.account;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.OpenIdBean;
import com.belvotix.beautifuldz.bean.VxInfoBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;
import app.util.ExceptionMapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WeChatModel implements BaseModel {
    public WeChatModel() {
    }

    /**
     * Matches BaseCallObservable.observeBaseCallResult: success true passes the whole
     * BaseCallModel on, and success false becomes an ApiError with code 0 and the model's message.
     */
    public Observer<BaseCallModel> observeBaseCall(ApiCallback<BaseCallModel> callback) {
        return new Observer<BaseCallModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseCallModel result) {
                if (result.getSuccess()) {
                    callback.onSuccess(result);
                } else {
                    ApiError error = new ApiError(0, result.getMessage());
                    callback.onError(error);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError error = ExceptionMapper.toErrorResult(e);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * 获取openid
     */
    public Observer<BaseCallModel<OpenIdBean>> observeOpenId(ApiCallback<OpenIdBean> callback) {
        return new BaseObserver<OpenIdBean>() {

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(OpenIdBean result) {
                callback.onSuccess(result);

            }

        };
    }

    /**
     * 获取微信个人信息
     */
    public Observer<VxInfoBean> observeVxInfo(ApiCallback<VxInfoBean> callback) {
        // The response here is a VxInfoBean itself rather than one wrapped in BaseCallModel, so
        // the success test uses its own isSuccess and the full bean, data included, reaches the
        // callback.
        return new Observer<VxInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(VxInfoBean result) {
                if (result.isSuccess()) {
                    callback.onSuccess(result);
                } else {
                    // Code 0 marks an error that came in a response body, as in observeBaseCall.
                    ApiError error = new ApiError(0, result.getMessage());
                    callback.onError(error);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError error = ExceptionMapper.toErrorResult(e);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        };
    }

}
