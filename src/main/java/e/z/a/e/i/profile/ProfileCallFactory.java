/*
 * Turns ApiCallback listeners into RxJava observers for profile requests, so the presenter can
 * subscribe them to ApiClient calls. The Boolean and UserInfoBean wrappers subclass BaseObserver,
 * take BaseCallModel-wrapped responses through its onSuccess and onFailure hooks, and forward each
 * result to the callback unchanged. The picture wrapper is a plain Observer that decides success
 * from the bean itself and maps stream errors through ExceptionMapper.
 */
package e.z.a.e.i.profile;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.UserInfoBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;
import app.util.ExceptionMapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProfileCallFactory implements BaseModel {

    public Observer<BaseCallModel<Boolean>> wrapBoolean(final ApiCallback<Boolean> callback) {
        return new BaseObserver<Boolean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Boolean data) {
                callback.onSuccess(data);
            }
        };
    }

    public Observer<BaseCallModel<UserInfoBean>> wrapUserInfo(final ApiCallback<UserInfoBean> callback) {
        return new BaseObserver<UserInfoBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(UserInfoBean data) {
                callback.onSuccess(data);
            }
        };
    }

    // The upload response is not wrapped in BaseCallModel, so success is read from the bean itself
    public Observer<PictureBean> wrapPicture(final ApiCallback<PictureBean> callback) {
        return new Observer<PictureBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PictureBean response) {
                // A bean that reports failure becomes an ApiError with code 0 and the bean's
                // message, so the caller gets it on the same onError path as stream failures.
                if (response.isSuccess()) {
                    callback.onSuccess(response);
                } else {
                    ApiError error = new ApiError(0, response.getMsg());
                    callback.onError(error);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any throwable from the stream is turned into an ApiError by ExceptionMapper
                // before it reaches the callback.
                callback.onError(ExceptionMapper.toErrorResult(e));
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
