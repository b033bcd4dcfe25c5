/*
 * Creates observers for two wallet requests: a withdrawal that returns a String, and the user's
 * bank-card list. Both wrap an ApiCallback in a BaseObserver, sending failures to onError and
 * unwrapped data to onSuccess. The presenter picks the observer whose type matches the request it
 * subscribes to.
 */
package e.z.a.e.i.f.wallet;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.BankCardBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

import java.util.List;

public class WalletModel implements BaseModel {


    public Observer<BaseCallModel<String>> createWithdrawObservable(
            final ApiCallback<String> callback) {

        return new BaseObserver<String>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }
        };
    }

    /**
     * This observer's type matches the getBankCardList response, so the wallet presenter can
     * subscribe it to that request.
     */
    public Observer<BaseCallModel<List<BankCardBean>>> createBankCardsObservable(
            final ApiCallback<List<BankCardBean>> callback) {

        return new BaseObserver<List<BankCardBean>>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<BankCardBean> bankCards) {
                callback.onSuccess(bankCards);
            }
        };
    }


}
