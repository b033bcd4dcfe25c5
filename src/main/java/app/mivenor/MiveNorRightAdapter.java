package app.mivenor;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MiveNorBean;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

public class MiveNorRightAdapter extends a_2<MiveNorBean.HotlineListBean.RecordsBeanX.TwoMiveNorListBean.RecordsBean, b_2> {
    public MiveNorRightAdapter(List<MiveNorBean.HotlineListBean.RecordsBeanX.TwoMiveNorListBean.RecordsBean> data) {
        super(R.layout.item_citizen_hotline_right_layout, data);
    }

    /**
     * Shows one hotline's name and phone number and hands the bu_dial id to the helper on every
     * bind. Dialing itself is not done here.
     */
    @Override
    public void r(b_2 helper, MiveNorBean.HotlineListBean.RecordsBeanX.TwoMiveNorListBean.RecordsBean item) {
        helper.h(R.id.tv_phonenumber,item.getPhone());
        helper.h(R.id.tv_title,item.getName());
        helper.c(R.id.bu_dial);
    }
}
