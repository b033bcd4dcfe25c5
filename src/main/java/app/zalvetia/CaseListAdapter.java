package app.zalvetia;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.CaseListBean;

import app.base.Constants;
import app.util.ViewUtils;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

public class CaseListAdapter extends a_2<CaseListBean.DataBean.ListBean,b_2> {
   public CaseListAdapter(List<CaseListBean.DataBean.ListBean> data){
       super(R.layout.item_case_inquiry_layout,data);
   }

    @Override
    public void r(b_2 helper, CaseListBean.DataBean.ListBean item) {
        helper.h(R.id.tv_upload_number,item.getAjbm());
        helper.h(R.id.tv_upload_time,item.getAjsbrq());
        helper.h(R.id.tv_event_address,item.getDz());
        helper.h(R.id.tv_case_category,item.getAjxl());
        helper.h(R.id.tv_casestate,item.getBjm());
        helper.h(R.id.bu_pending_disposal,item.getAnjjdm());
        // Image paths starting with "http" are loaded as given. Any other value is treated as
        // relative and prefixed with the server address.
        if (item.getAjtp().startsWith("http")){
            Glide.with(w).load(item.getAjtp()).into((ImageView) helper.e(R.id.iv_photo));
        }else {
            Glide.with(w).load(Constants.serverAddress+item.getAjtp()).into((ImageView) helper.e(R.id.iv_photo));
        }
        // A null or empty value is shown as "-" so this field is never left blank.
        if (item.getDqsj() != null && !TextUtils.isEmpty(item.getDqsj())){
            helper.h(R.id.tv_time,item.getDqsj());
        }else {
            helper.h(R.id.tv_time,"-");
        }
        ViewUtils.setRoundCorner((RelativeLayout) helper.e(R.id.rl_photo),10);
    }
}
