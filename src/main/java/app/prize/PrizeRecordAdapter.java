/*
 * Binds UserPrizeBean.RecordsBean entries to rows of item_prize_record_layout. Each row shows the
 * name and create time as text and the main image loaded by Glide with rounded corners. The
 * divider is hidden on the last row, and a details icon takes taps.
 */
package app.prize;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.UserPrizeBean;

import app.base.Constants;
import app.util.ViewUtils;

import java.util.List;

public class PrizeRecordAdapter extends BaseQuickAdapter<UserPrizeBean.RecordsBean, BaseViewHolder> {
    public PrizeRecordAdapter(List<UserPrizeBean.RecordsBean> data) {
        super(R.layout.item_prize_record_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserPrizeBean.RecordsBean item) {
        //判断是不是最后一个item
        if (helper.getPosition() == getData().size() - 1) {
            // With 3 records, positions 0 and 1 show view_line and position 2 hides it; both
            // branches are set because rows are recycled.
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
        // Registers iv_award_details as a child-click target, so the adapter's item-child click
        // listener receives taps on it.
        helper.addOnClickListener(R.id.iv_award_details);
        helper.setText(R.id.tv_prize_name,item.getName());
        helper.setText(R.id.tv_get_date,item.getCreateTime());

        // getMainImg must be non-null. A value starting with "http" (https too) is loaded as is,
        // while any other, such as "/img/a.png", is prefixed with Constants.serverAddress.
        if (item.getMainImg().startsWith("http")){
            Glide.with(mContext).load(item.getMainImg()).into((ImageView) helper.getView(R.id.iv_prize_pic));
        }else {
            Glide.with(mContext).load(Constants.serverAddress+item.getMainImg()).into((ImageView) helper.getView(R.id.iv_prize_pic));
        }
        ViewUtils.setCornerRadius((ImageView) helper.getView(R.id.iv_prize_pic),10);
    }
}
