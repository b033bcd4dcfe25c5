/*
 * Fills each report row with the record's upload number, upload time, event address and state
 * text. It then loads a thumbnail with Glide from the first path in the record's ';'-separated
 * zjtp list. The photo frame is rounded by 10 through ViewUtils.
 */
package app.norvabex;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.NorvaBexBean;

import app.base.Constants;
import app.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NorvaBexAdapter extends BaseQuickAdapter<NorvaBexBean.RecordsBean, BaseViewHolder> {

    public NorvaBexAdapter(List<NorvaBexBean.RecordsBean> data) {
        super(R.layout.item_report_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NorvaBexBean.RecordsBean item) {
        helper.setText(R.id.tv_upload_number, item.getAjbm());
        helper.setText(R.id.tv_upload_time, item.getAjsbrq());
        helper.setText(R.id.tv_event_address, item.getDz());
        helper.setText(R.id.tv_state, item.getMeter());

        // split drops trailing empty strings, so a value made only of separators, such as ";;",
        // yields no elements and no image is loaded. An empty value yields one empty path.
        String[] imgs = item.getZjtp().split(";");
        if (imgs.length > 0) {
            // For "img/1.jpg;img/2.jpg", only "img/1.jpg" is used, loaded as
            // Constants.serverAddress + "img/1.jpg".
            String path = imgs[0];
            // Relative image paths are resolved against the server address.
            if (path.startsWith("http")) {
                Glide.with(mContext).load(path).into((ImageView) helper.getView(R.id.iv_photo));
            } else {
                Glide.with(mContext).load(Constants.serverAddress + path).into((ImageView) helper.getView(R.id.iv_photo));
            }
        }
        // This runs on every bind, whether or not a path was found.
        ViewUtils.setRadius((RelativeLayout) helper.getView(R.id.rl_photo), 10);
    }
}
