/*
 * Sends the request built by ApiClient's unbindWx for a given taId and reports the outcome to the
 * BaseCallView, using BaseCallObservable to split success from failure.
 */
package app.account;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import com.belvotix.beautifuldz.base.BaseCallModel;

public class BaseCallPresenter extends BasePresenter<BaseCallView, BaseCallObservable> {

    public void loadBaseCall(String taId) {
        // The Observer from the model picks the branch: a model with success false, or a stream
        // error, reaches showBaseCallError, and any other model reaches showBaseCall.
        ApiClient
                .getInstance()
                .unbindWx(taId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeBaseCallResult(new ApiCallback<BaseCallModel>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showBaseCallError(error);
                    }

                    @Override
                    public void onSuccess(BaseCallModel result) {
                        view.showBaseCall(result);
                    }
                }));
    }
}
