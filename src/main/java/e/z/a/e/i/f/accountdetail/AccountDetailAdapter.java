/*
 * Binds each account record to one row of a list layout, showing a signed two-decimal amount, the
 * source, the type name and the creation time. The base adapter calls convert once per row with
 * that row's record.
 */
package e.z.a.e.i.f.accountdetail;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.AccountDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountDetailAdapter extends BaseQuickAdapter<AccountDetailBean.RecordsBean, BaseViewHolder> {

    public AccountDetailAdapter(List<AccountDetailBean.RecordsBean> data) {
        super(R.layout.item_wallet_details_layout, data);
    }


    @Override
    public void convert(BaseViewHolder helper, AccountDetailBean.RecordsBean item) {
        // The money value is divided by 100.0 and printed with two decimals, so a value of 1234
        // shows as "12.34". No locale is given, so the default locale picks the decimal separator.
        String amount  = String.format("%.2f", item.getMoney()/100.0);
        // Only type 1 gets a plus sign; every other value, including an unknown one, gets a minus
        // sign.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_money, "+" + amount);
        } else {
            helper.setText(R.id.tv_money, "-" + amount);
        }

        helper.setText(R.id.tv_type, item.getSource());
        helper.setText(R.id.tv_state, item.getTypeName());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }

}
