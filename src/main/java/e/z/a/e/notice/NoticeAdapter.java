/*
 * Renders each notice record into an item_notice_layout row, showing its title and creation time
 * and switching a red unread dot on or off.
 */
package e.z.a.e.notice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.RecordsBean, BaseViewHolder> {

    public NoticeAdapter( List<NoticeBean.RecordsBean> data) {
        super(R.layout.item_notice_layout, data);
    }
    @Override
    public void convert(BaseViewHolder helper, NoticeBean.RecordsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreateTime());

        // The red dot is shown only for unread notices
        if (item.getIsRead() == 0){
            helper.setVisible(R.id.iv_unread_red_dot,true);
        }else {
            helper.setVisible(R.id.iv_unread_red_dot,false);
        }


    }
}
