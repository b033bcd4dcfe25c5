/*
 * Binds a list of MyPoiItemBrean entries to rows of item_map_layout, showing each entry's title
 * and snippet and a check mark on entries flagged as checked.
 */
package app.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MyPoiItemBrean;

import java.util.List;

public class PoiItemAdapter extends BaseQuickAdapter<MyPoiItemBrean, BaseViewHolder> {

    public PoiItemAdapter(List<MyPoiItemBrean> data) {
        super(R.layout.item_map_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyPoiItemBrean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_address,item.getSnippet());
        //判断是不是被选中的
        if (item.getIscheck()){
            // Both branches set visibility because rows are recycled; without the else, a reused
            // row would keep the mark from an earlier checked item.
            helper.setVisible(R.id.iv_blue_check_mark, true);
        }else {
            helper.setVisible(R.id.iv_blue_check_mark, false);
        }
    }

}
