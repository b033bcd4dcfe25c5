package app.historyin;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.HistoryInBean;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

public class HistoryInAdapter extends a_2<HistoryInBean, b_2> {
    public HistoryInAdapter(List<HistoryInBean> data) {
        super(R.layout.item_historyin_layout, data);
    }

    @Override
    public void r(b_2 helper, HistoryInBean item) {
        // Type 0 marks a submitted entry. Every other type value is shown as replied, with its own
        // status color.
        if (item.getType() == 0) {
            helper.i(R.id.tv_sub_state,w.getResources().getColor(R.color.submitted_color));
            helper.h(R.id.tv_sub_state,"已提交");
        } else {
            helper.i(R.id.tv_sub_state,w.getResources().getColor(R.color.switch_check));
            helper.h(R.id.tv_sub_state,"已回复");
        }
        helper.h(R.id.tv_type,item.getName());
    }
}
