/*
 * Lists history entries with a name and a two-state status label chosen from the entry type.
 */
package app.historyin;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.HistoryInBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryInAdapter extends BaseQuickAdapter<HistoryInBean, BaseViewHolder> {
    public HistoryInAdapter(List<HistoryInBean> data) {
        super(R.layout.item_historyin_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryInBean item) {
        // Only type 0 shows 已提交 (submitted) in submitted_color; any other value, e.g. 2, shows 已回复
        // (replied) in switch_check. Each branch sets both text and color, so recycled rows keep
        // nothing stale.
        if (item.getType() == 0) {
            helper.setTextColor(R.id.tv_sub_state,mContext.getResources().getColor(R.color.submitted_color));
            helper.setText(R.id.tv_sub_state,"已提交");
        } else {
            helper.setTextColor(R.id.tv_sub_state,mContext.getResources().getColor(R.color.switch_check));
            helper.setText(R.id.tv_sub_state,"已回复");
        }
        helper.setText(R.id.tv_type,item.getName());
    }
}
