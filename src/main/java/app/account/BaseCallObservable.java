/*
 * Adapts a plain BaseCallModel response stream to an ApiCallback: the Observer built here checks
 * the success flag on each emitted model and calls the callback's onSuccess or onError. Stream
 * errors are turned into ApiError through ExceptionMapper.
 */
package app.account;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.base.ApiError;
import app.base.BaseModel;
import app.callback.ApiCallback;
import app.util.ExceptionMapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseCallObservable implements BaseModel {
    public BaseCallObservable() {
    }

    /**
     * Each call returns a new Observer bound to the given callback; onSubscribe and onComplete do
     * nothing, so only onNext and onError reach it.
     */
    public Observer<BaseCallModel> observeBaseCallResult(ApiCallback<BaseCallModel> callback) {
        return new Observer<BaseCallModel>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseCallModel data) {
                if (data.getSuccess()) {
                    callback.onSuccess(data);
                } else {
                    // A model with success false becomes an ApiError with code 0 and the model's
                    // message, so the callback gets the same error type as for a stream failure.
                    ApiError error = new ApiError(0, data.getMessage());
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
