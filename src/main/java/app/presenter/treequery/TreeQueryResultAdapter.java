/*
 * Binds each WorksBean to an item_tree_care_info row, showing its ZYNR value and a status label
 * chosen by ZYZT.
 */
package app.presenter.treequery;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TreeQueryResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TreeQueryResultAdapter extends BaseQuickAdapter<TreeQueryResultBean.WorksBean, BaseViewHolder> {
    public TreeQueryResultAdapter(List<TreeQueryResultBean.WorksBean> worksBeanList) {
        super(R.layout.item_tree_care_info, worksBeanList);
    }

    @Override
    public void convert(BaseViewHolder helper, TreeQueryResultBean.WorksBean item) {
        // Appending "" turns the value into text, so a null value shows as "null".
        helper.setText(R.id.ZYNR, item.getZYNR() + "");
        int State = item.getZYZT();
        List<String> status = new ArrayList<>();
        status.add("未开始");
        status.add("进行中");
        status.add("已完成");
        // ZYZT indexes the three labels in list order, so 0, 1 and 2 pick the first, second and
        // third; any other value makes status.get throw IndexOutOfBoundsException.
        helper.setText(R.id.ZYZT, status.get(State));
    }

}
