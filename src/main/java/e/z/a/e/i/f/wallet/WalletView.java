/*
 * Screen contract for the wallet: it receives the withdrawal result, the user's bank cards, and
 * one error callback shared by both requests.
 */
package e.z.a.e.i.f.wallet;

import com.belvotix.beautifuldz.bean.BankCardBean;

import app.base.ApiError;
import app.base.BaseView;

import java.util.List;

public interface WalletView extends BaseView {

    void showWithdrawResult(String result);

    void showBankCards(List<BankCardBean> bankCards);

    void showError(ApiError error);

}
