/*
 * Binds each StringUtilBean to an item_dialog_change row, writing its name into tv_name and
 * drawing the view_line divider under every row but the last.
 */
package e.z.a.e.i.profile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.StringUtilBean;

import java.util.List;

public class ChangeNameAdapter extends BaseQuickAdapter<StringUtilBean, BaseViewHolder> {

    public ChangeNameAdapter( List<StringUtilBean> data) {
        super(R.layout.item_dialog_change, data);
    }
    @Override
    public void convert(BaseViewHolder helper, StringUtilBean item) {
        final int i = helper.getPosition();
        //根据下标i,判断是否隐藏 view_line
        if (i == this.getData().size() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
        helper.setText(R.id.tv_name,item.getName());

    }
}
