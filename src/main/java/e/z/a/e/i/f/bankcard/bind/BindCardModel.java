/*
 * Supplies the observer for the bind-card request. It unwraps the String result from the response
 * and forwards it, or the failure, to the given ApiCallback. Each call returns a new observer.
 */
package e.z.a.e.i.f.bankcard.bind;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class BindCardModel implements BaseModel {


    public Observer<BaseCallModel<String>> createBindCardObservable(
            final ApiCallback<String> callback) {

        return new BaseObserver<String>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
        };
    }


}
