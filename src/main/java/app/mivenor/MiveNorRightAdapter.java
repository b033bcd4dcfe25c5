/*
 * Binds each hotline entry's phone and name to a row and registers the bu_dial button as a child
 * click target. The adapter itself dials nothing. The tap is reported, with the row position, to
 * the item-child click listener the host sets.
 */
package app.mivenor;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MiveNorBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MiveNorRightAdapter extends BaseQuickAdapter<MiveNorBean.HotlineListBean.RecordsBeanX.TwoMiveNorListBean.RecordsBean, BaseViewHolder> {
    public MiveNorRightAdapter(List<MiveNorBean.HotlineListBean.RecordsBeanX.TwoMiveNorListBean.RecordsBean> data) {
        super(R.layout.item_citizen_hotline_right_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MiveNorBean.HotlineListBean.RecordsBeanX.TwoMiveNorListBean.RecordsBean item) {
        helper.setText(R.id.tv_phonenumber,item.getPhone());
        helper.setText(R.id.tv_title,item.getName());
        helper.addOnClickListener(R.id.bu_dial);
    }
}
