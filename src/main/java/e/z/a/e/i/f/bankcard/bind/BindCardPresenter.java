/*
 * Sends a new bank card's details for a user and reports the server's String result, or the error,
 * to the bind-card view. The fields are put into a map, the request runs through ioToMain, and the
 * model's observer feeds the inline callback.
 */
package e.z.a.e.i.f.bankcard.bind;

import android.text.TextUtils;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

public class BindCardPresenter extends BasePresenter<BindCardView, BindCardModel> {

    public void bindCard(String userId, String name, String userName, String phone, String cardNo) {
        // A null or empty userId skips the request, so the view gets neither a result nor an
        // error.
        if (!TextUtils.isEmpty(userId)) {
            // The map keys are the request field names. Only userId is checked, so a null or empty
            // name, userName, phone or cardNo is put into the map as it is.
            Map<String, Object> params = new HashMap<>();
            params.put("name", name);
            params.put("userName", userName);
            params.put("phone", phone);
            params.put("cardNo", cardNo);
            ApiClient.getInstance().addBankCard(userId, params)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createBindCardObservable(new ApiCallback<String>() {
                        @Override
                        public void onError(ApiError error) {
                            // Failures go to showBindError, which is this view's only error
                            // callback.
                            view.showBindError(error);
                        }

                        @Override
                        public void onSuccess(String result) {
                            view.showBindResult(result);
                        }
                    }));
        }
    }

}
