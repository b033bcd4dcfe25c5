/*
 * Binds each case record to a row: six text fields copied straight from getters, a photo loaded
 * with Glide, a time label with a dash fallback, and rounded corners on the photo container.
 */
package app.zalvetia;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.CaseListBean;

import app.base.Constants;
import app.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaseListAdapter extends BaseQuickAdapter<CaseListBean.DataBean.ListBean,BaseViewHolder> {
   public CaseListAdapter(List<CaseListBean.DataBean.ListBean> data){
       super(R.layout.item_case_inquiry_layout,data);
   }

    @Override
    public void convert(BaseViewHolder helper, CaseListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_upload_number,item.getAjbm());
        helper.setText(R.id.tv_upload_time,item.getAjsbrq());
        helper.setText(R.id.tv_event_address,item.getDz());
        helper.setText(R.id.tv_case_category,item.getAjxl());
        helper.setText(R.id.tv_casestate,item.getBjm());
        helper.setText(R.id.bu_pending_disposal,item.getAnjjdm());
        // Photo paths starting with "http" load as given; anything else is prefixed with
        // Constants.serverAddress, e.g. "up/1.jpg" becomes serverAddress + "up/1.jpg".
        if (item.getAjtp().startsWith("http")){
            Glide.with(mContext).load(item.getAjtp()).into((ImageView) helper.getView(R.id.iv_photo));
        }else {
            Glide.with(mContext).load(Constants.serverAddress+item.getAjtp()).into((ImageView) helper.getView(R.id.iv_photo));
        }
        // A null or empty dqsj shows "-", so the row never keeps the time of a recycled item.
        if (item.getDqsj() != null && !TextUtils.isEmpty(item.getDqsj())){
            helper.setText(R.id.tv_time,item.getDqsj());
        }else {
            helper.setText(R.id.tv_time,"-");
        }
        // Rounds the RelativeLayout container rather than the ImageView, with radius argument 10.
        ViewUtils.setRoundCorner((RelativeLayout) helper.getView(R.id.rl_photo),10);
    }
}
