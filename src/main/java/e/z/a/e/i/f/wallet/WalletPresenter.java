/*
 * Drives the wallet screen by loading the user's bank cards and by sending a withdrawal request,
 * each of which reports back to the view. Both methods require a non-empty userId, schedule the
 * call with ioToMain and subscribe an observer from the model. Errors from either request go to
 * the same showError, so the view cannot tell which request failed.
 */
package e.z.a.e.i.f.wallet;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvotix.beautifuldz.bean.BankCardBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletPresenter extends BasePresenter<WalletView, WalletModel> {

    public void loadBankCards(String userId) {
        // No request is made for a null or empty userId.
        if (!TextUtils.isEmpty(userId)) {
            ApiClient.getInstance().getBankCardList(userId)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createBankCardsObservable(new ApiCallback<List<BankCardBean>>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(List<BankCardBean> bankCards) {
                            view.showBankCards(bankCards);
                        }
                    }));
        }
    }

    public void withdraw(String userId, Double amount) {
        if (!TextUtils.isEmpty(userId)) {
            Map<String, Object> map = new HashMap<>();
            // For an amount of 12.5, Gson turns this map into the body {"amount":12.5}.
            map.put("amount", amount);
            // The amount is sent as a JSON request body, whereas the bind-card call hands the
            // client a Map.
            String strEntity = new Gson().toJson(map);
            // MediaType.parse gives the body the content type application/json.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strEntity.toString());
            ApiClient.getInstance().withdrawToBank(userId, requestBody)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createWithdrawObservable(new ApiCallback<String>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(String result) {
                            // On success the server's String goes to showWithdrawResult.
                            view.showWithdrawResult(result);
                        }
                    }));
        }
    }

}
