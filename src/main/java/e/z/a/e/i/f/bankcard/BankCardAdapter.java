package e.z.a.e.i.f.bankcard;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.BankCardBean;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

/**
 * Row adapter for bank cards; each row inflates item_bank_card_layout.
 */
public class BankCardAdapter extends a_2<BankCardBean, b_2> {

    public BankCardAdapter(List<BankCardBean> data) {
        super(R.layout.item_bank_card_layout, data);
    }

    @Override
    public void r(b_2 helper, BankCardBean item) {
        // Only the name and card number are shown, so the layout must define both ids.
        helper.h(R.id.tv_bankname, item.getName());
        helper.h(R.id.tv_banknumber, item.getCardNo());
    }

}
