/*
 * Fetches the bank cards saved for a user and shows them, or the error, on the attached view. The
 * request is scheduled with ioToMain, unwrapped by the model's observer and routed by the inline
 * callback.
 */
package e.z.a.e.i.f.bankcard;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.BankCardBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.List;

public class BankCardPresenter extends BasePresenter<BankCardView, BankCardModel> {

    public void loadBankCards(String userId) {
        // A null or empty userId means no request is sent and no view callback runs.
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
                            // An empty list reaches the view unchanged, so the view has to handle
                            // the case where there are no cards.
                            view.showBankCards(bankCards);
                        }
                    }));
        }
    }

}
