package app.presenter.treequery;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TreeQueryResultBean;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class TreeQueryResultAdapter extends a_2<TreeQueryResultBean.WorksBean, b_2> {
    public TreeQueryResultAdapter(List<TreeQueryResultBean.WorksBean> worksBeanList) {
        super(R.layout.item_tree_care_info, worksBeanList);
    }

    @Override
    public void r(b_2 helper, TreeQueryResultBean.WorksBean item) {
        // Appending "" turns a null ZYNR into the text "null".
        helper.h(R.id.ZYNR, item.getZYNR() + "");
        // ZYZT is used as an index into the three labels, so it must be 0, 1 or 2. Any other value
        // throws IndexOutOfBoundsException.
        int State = item.getZYZT();
        List<String> status = new ArrayList<>();
        status.add("未开始");
        status.add("进行中");
        status.add("已完成");
        helper.h(R.id.ZYZT, status.get(State));
    }

}
