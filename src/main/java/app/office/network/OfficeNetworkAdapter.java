/*
 * Shows nearby entries in item_office_network_layout rows, with each name in tv_phonenumbers.
 * Clicks on the address and phone-number areas are registered as child clicks. BaseQuickAdapter
 * then passes them, with the item position, to its child-click listener.
 */
package app.office.network;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ReportnearbyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OfficeNetworkAdapter extends BaseQuickAdapter<ReportnearbyBean, BaseViewHolder> {
    public OfficeNetworkAdapter(List<ReportnearbyBean> data) {
        super(R.layout.item_office_network_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportnearbyBean item) {
        helper.setText(R.id.tv_phonenumbers, item.getName());
        helper.addOnClickListener(R.id.rl_address);
        helper.addOnClickListener(R.id.rl_phonenumber);
    }
}
