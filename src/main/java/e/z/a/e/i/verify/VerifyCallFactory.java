/*
 * Adapts an ApiCallback<String> into an observer of BaseCallModel<String> by subclassing
 * BaseObserver. It forwards the onSuccess data and the onFailure error unchanged to the callback,
 * for VerifyPresenter's request.
 */
package e.z.a.e.i.verify;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.base.BaseModel;
import app.base.BaseObserver;
import app.base.ApiError;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class VerifyCallFactory implements BaseModel {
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
