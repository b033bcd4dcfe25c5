/*
 * Sends a case-evaluation submission and reports the outcome to the attached SubmitView.
 * submitCase builds the request parameters and passes them to ApiClient. The stream runs through
 * RxSchedulers.ioToMain(), and the callback is wrapped by the CallbackWrapperProvider model, which
 * routes errors to showError and results to showSuccess.
 */
package app.ui.submit;

import android.text.TextUtils;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

public class SubmitPresenter extends BasePresenter<SubmitView, CallbackWrapperProvider> {

    public void submitCase(String url,Integer code, String bsm , String ajbm){
        // An empty or null url ends the call silently: no request is sent and the view gets
        // neither callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Null arguments are stored as null values, because HashMap accepts them.
        Map<String,Object> params = new HashMap<>();
        params.put("code", code);
        params.put("bsm", bsm);
        params.put("ajbm", ajbm);

        ApiClient.getInstance().submitCaseEvaluation(url, params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.wrapCallback(new ApiCallback<String>() {
                    @Override
                    public void onError(ApiError e) {
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess( String model) {
                        view.showSuccess(model);
                    }
                }));
    }

}
