/*
 * Builds an observer that turns a bank-card list response into calls on an ApiCallback: errors go
 * to onError and the unwrapped list goes to onSuccess. The presenter subscribes this observer to
 * the request stream, with a new one for each request.
 */
package e.z.a.e.i.f.bankcard;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.BankCardBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

import java.util.List;

public class BankCardModel implements BaseModel {


    public Observer<BaseCallModel<List<BankCardBean>>> createBankCardsObservable(
            final ApiCallback<List<BankCardBean>> callback) {

        return new BaseObserver<List<BankCardBean>>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<BankCardBean> bankCards) {
                // The list is passed on as received, with no copy or check.
                callback.onSuccess(bankCards);
            }
        };
    }


}
