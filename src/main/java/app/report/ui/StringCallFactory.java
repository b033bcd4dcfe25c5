/*
 * Builds a BaseObserver for responses that wrap a String in BaseCallModel. It forwards the
 * unwrapped text to ApiCallback.onSuccess and passes BaseObserver's failures to
 * ApiCallback.onError unchanged.
 */
package app.report.ui;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

public class StringCallFactory implements BaseModel {

    public io.reactivex.Observer<BaseCallModel<String>> fetchString(ApiCallback<String> callback) {
        return new BaseObserver<String>(){
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String string) {
                callback.onSuccess(string);
            }
        };
    }
}
