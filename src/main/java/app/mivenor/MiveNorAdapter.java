package app.mivenor;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MiveNorBean;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

public class MiveNorAdapter extends a_2<MiveNorBean.HotlineListBean.RecordsBeanX, b_2> {
    public MiveNorAdapter(List<MiveNorBean.HotlineListBean.RecordsBeanX> data) {
        super(R.layout.item_citizen_hotline_left_layout, data);
    }

    @Override
    public void r(b_2 helper, MiveNorBean.HotlineListBean.RecordsBeanX item) {
        // The checked entry uses white and switch_check, and others use black_text and
        // citileftback. Both branches set both colors, so a recycled row never keeps a stale
        // selection look.
        if (item.getIscheck()) {
            helper.i(R.id.tv_name, w.getResources().getColor(R.color.white));
            helper.g(R.id.tv_name,w.getResources().getColor(R.color.switch_check));
        } else {
            helper.i(R.id.tv_name, w.getResources().getColor(R.color.black_text));
            helper.g(R.id.tv_name,w.getResources().getColor(R.color.citileftback));
        }
        helper.h(R.id.tv_name,item.getName());
    }
}
