/*
 * Handles phone verification in two steps: fetchByPhone asks ApiClient to send a code, and
 * verifyCode submits the phone and code to loginByCode. Both compose with RxSchedulers.ioToMain()
 * and subscribe a String observer from VerificationModel. fetchByPhone reports through
 * showVerificationData and verifyCode through showVerifyResult, while failures of either go to
 * showVerificationError.
 */
package app.presenter.verification;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerificationPresenter extends BasePresenter<VerificationView, VerificationModel> {

    public void fetchByPhone(String phone) {
        // A null or empty phone stops here, with no request and no view callback.
        if (TextUtils.isEmpty(phone)) return;
        ApiClient.getInstance().sendPhoneCode(phone)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildStringObservable(new ApiCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showVerificationError(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.showVerificationData(data);
                    }
                }));
    }

    public void verifyCode(String phone, String code) {
        // Only phone is checked; code may be null or empty and is still put into the map under
        // "code".
        if (TextUtils.isEmpty(phone)) return;
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // Gson serializes the map as a JSON object with keys phone and code; with default
        // settings, Gson leaves out a null code.
        Gson gson = new Gson();
        String alternatives = gson.toJson(params);
        // the JSON body is built but the request sends the map itself
        RequestBody alternatives1 = RequestBody.create(MediaType.parse("application/json"),
                alternatives.toString());
        ApiClient.getInstance().loginByCode(params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildStringObservable(new ApiCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showVerificationError(error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        view.showVerifyResult(result);
                    }
                }));
    }
}
