package e.z.a.e.i.f.accountdetail;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.AccountDetailBean;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

/**
 * Row adapter for wallet records.
 */
public class AccountDetailAdapter extends a_2<AccountDetailBean.RecordsBean, b_2> {

    public AccountDetailAdapter(List<AccountDetailBean.RecordsBean> data) {
        super(R.layout.item_wallet_details_layout, data);
    }


    @Override
    public void r(b_2 helper, AccountDetailBean.RecordsBean item) {
        // Money is stored in hundredths, so 1234 becomes "12.34". The format uses the device's
        // default locale.
        String amount  = String.format("%.2f", item.getMoney()/100.0);
        // Type 1 gets a plus sign; every other type gets a minus sign.
        if (item.getType() == 1) {
            helper.h(R.id.tv_money, "+" + amount);
        } else {
            helper.h(R.id.tv_money, "-" + amount);
        }

        helper.h(R.id.tv_type, item.getSource());
        helper.h(R.id.tv_state, item.getTypeName());
        helper.h(R.id.tv_time, item.getCreateTime());
    }

}
