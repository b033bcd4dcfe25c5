/*
 * Screen contract for the bank-card list: one method receives the cards and the other receives the
 * request error.
 */
package e.z.a.e.i.f.bankcard;

import com.belvotix.beautifuldz.bean.BankCardBean;

import app.base.ApiError;
import app.base.BaseView;

import java.util.List;

public interface BankCardView extends BaseView {

    void showBankCards(List<BankCardBean> bankCards);

    void showError(ApiError error);

}
