/*
 * Supplies the single String-typed observer that VerificationPresenter subscribes to both its
 * code-sending and its verifying requests.
 */
package app.presenter.verification;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class VerificationModel implements BaseModel {

    /**
     * Wraps the callback in a new BaseObserver; the string is passed on as received, and failures
     * become callback.onError.
     */
    public Observer<BaseCallModel<String>> buildStringObservable(ApiCallback<String> callback) {
        return new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
