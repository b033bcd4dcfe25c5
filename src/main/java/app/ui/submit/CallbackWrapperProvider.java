/*
 * Adapts a String ApiCallback into an RxJava Observer of BaseCallModel<String>. SubmitPresenter
 * holds this object as its model and subscribes the result to an API stream, so plain success and
 * error callbacks can receive that stream's outcome.
 */
package app.ui.submit;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class CallbackWrapperProvider implements BaseModel {
    /**
     * Each call returns a new BaseObserver that forwards onFailure and onSuccess unchanged to the
     * given callback. The callback therefore sees whatever BaseObserver classes as failure or
     * success.
     */
    public Observer<BaseCallModel<String>> wrapCallback(ApiCallback<String> apiCallback) {
        return new BaseObserver<String>() {
            @Override
            public void onFailure(ApiError e) {
                apiCallback.onError(e);
            }

            @Override
            public void onSuccess(String model) {
                apiCallback.onSuccess( model);
            }
        };
    }
}
