/*
 * Binds each report record to a row of item_report_layout. Four text fields are copied straight
 * from the record, and one photo is loaded with Glide, either from a full http address or from
 * Constants.serverAddress joined to the first path of a semicolon-separated list. The photo
 * container gets rounded corners on every bind.
 */
package app.report;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ReportCaseListBean;

import app.base.Constants;
import app.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportCaseListBean.RecordsBean, BaseViewHolder> {
    public ReportAdapter(List<ReportCaseListBean.RecordsBean> list) {
        super(R.layout.item_report_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportCaseListBean.RecordsBean model) {
        helper.setText(R.id.tv_upload_number, model.getAjbm());
        helper.setText(R.id.tv_state, model.getAjzt());
        helper.setText(R.id.tv_upload_time, model.getAjsbrq());
        helper.setText(R.id.tv_event_address, model.getDz());

        // A value starting with "http" is loaded whole and is never split on semicolons.
        if (model.getZjtp().startsWith("http")) {
            Glide.with(mContext).load(model.getZjtp())
                    .into((ImageView) helper.getView(R.id.iv_photo));
        } else {
            // relative paths are ";"-separated; only the first one is shown
            String[] urls = model.getZjtp().split(";");
            // split drops trailing empty strings, so a value made only of separators, such as
            // ";;", gives an empty array; this check keeps urls[0] from being read in that case.
            if (urls.length > 0) {
                Glide.with(mContext).load(Constants.serverAddress + urls[0])
                        .into((ImageView) helper.getView(R.id.iv_photo));
            }
        }
        // Runs on every bind, whichever branch loaded the photo, with a radius of 10.
        ViewUtils.roundCorners(helper.getView(R.id.rl_photo), 10);
    }
}
