/*
 * Binds each hotline record's name to a row and styles it by its ischeck flag.
 */
package app.mivenor;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MiveNorBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MiveNorAdapter extends BaseQuickAdapter<MiveNorBean.HotlineListBean.RecordsBeanX, BaseViewHolder> {
    public MiveNorAdapter(List<MiveNorBean.HotlineListBean.RecordsBeanX> data) {
        super(R.layout.item_citizen_hotline_left_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MiveNorBean.HotlineListBean.RecordsBeanX item) {
        // Checked rows get white text on switch_check; unchecked rows get black_text on
        // citileftback. Both text and background are set in each branch, because a recycled view
        // would otherwise keep the colors of the row it last showed.
        if (item.getIscheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.tv_name,mContext.getResources().getColor(R.color.switch_check));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black_text));
            helper.setBackgroundColor(R.id.tv_name,mContext.getResources().getColor(R.color.citileftback));
        }
        helper.setText(R.id.tv_name,item.getName());
    }
}
