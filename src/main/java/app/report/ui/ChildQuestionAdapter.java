/*
 * Binds one list row per ChooseQuestionBean.DataBean, showing the item's getXLMC() text and a
 * circle icon that shows the checked or unchecked image according to isCheck().
 */
package app.report.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ChooseQuestionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChildQuestionAdapter extends BaseQuickAdapter<ChooseQuestionBean.DataBean, BaseViewHolder> {
    public ChildQuestionAdapter(List<ChooseQuestionBean.DataBean> data) {
        // Rows inflate item_choose_question_child, and the list passed in is what the adapter
        // displays.
        super(R.layout.item_choose_question_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseQuestionBean.DataBean item) {
        final TextView textView = (TextView)helper.getView(R.id.tv_content);
        final ImageView imageView = (ImageView) helper.getView(R.id.iv_check);
        textView.setText(item.getXLMC());

        // Both branches set an image, so a recycled row never keeps the icon from the item it
        // showed before.
        if (item.isCheck()) {
            imageView.setImageResource(R.mipmap.ic_circle_check);
        } else {
            imageView.setImageResource(R.mipmap.ic_circle_uncheck);
        }
    }
}
