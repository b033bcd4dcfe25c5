/*
 * Renders ranking rows, showing the rank, nickname, score and award of each TelvotorBean record.
 */
package app.telvotor;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TelvotorBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TelvotorAdapter extends BaseQuickAdapter<TelvotorBean.RecordsBean, BaseViewHolder> {
    public TelvotorAdapter(List<TelvotorBean.RecordsBean> data) {
        super(R.layout.item_telvotor_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TelvotorBean.RecordsBean item) {
        // The rank is the holder's position plus one, so the first row reads "1" and list order is
        // taken as the ranking. Score and award become text by concatenation with "".
        helper.setText(R.id.tv_ranking, "" + (helper.getPosition() + 1));
        helper.setText(R.id.tv_nickname, item.getNickName());
        helper.setText(R.id.tv_get_telvotor, "" + item.getScore());
        helper.setText(R.id.tv_red_envelopes, "" + item.getAward());
    }
}
