/*
 * Shows guidance records as a list, one item_service_guide_layout row per record. Each bind writes
 * only the record's name into tv_title and sets no other views or listeners.
 */
package app.guidance;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.GuidanceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuidanceListAdapter extends BaseQuickAdapter<GuidanceBean.RecordsBean, BaseViewHolder> {
    public GuidanceListAdapter(List<GuidanceBean.RecordsBean> data) {
        super(R.layout.item_service_guide_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GuidanceBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
