/*
 * Fills each row of the bank-card list layout with the card's name and card number. The base
 * adapter calls convert once per row with that row's card.
 */
package e.z.a.e.i.f.bankcard;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.BankCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public BankCardAdapter(List<BankCardBean> data) {
        super(R.layout.item_bank_card_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCardBean item) {
        helper.setText(R.id.tv_bankname, item.getName());
        // The card number is shown exactly as the bean returns it, with no formatting applied
        // here.
        helper.setText(R.id.tv_banknumber, item.getCardNo());
    }

}
