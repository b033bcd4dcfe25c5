/*
 * Binds one list row per ChooseQuestionBean.DataBean, showing getDLMC(). The checked item is
 * marked by swapping its text and background colours, which are looked up through the Context
 * given at construction.
 */
package app.report.ui;

import android.content.Context;
import android.widget.TextView;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ChooseQuestionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ParentQuestionAdapter extends BaseQuickAdapter<ChooseQuestionBean.DataBean, BaseViewHolder> {

    /**
     * Used only for colour lookups in convert, so it must be non-null before any row is bound.
     */
    public Context context;
    public ParentQuestionAdapter(List<ChooseQuestionBean.DataBean> data,Context context) {
        super(R.layout.item_choose_question_parent, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseQuestionBean.DataBean item) {
        final TextView textView = (TextView)helper.getView(R.id.tv_content);
        textView.setText(item.getDLMC());

        // Both branches set the text colour and the background colour, so a recycled row drops the
        // highlight of the item it showed before.
        if (item.isCheck()) {
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackgroundColor(context.getResources().getColor(R.color.bg_2260B5));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_333333));
            textView.setBackgroundColor(context.getResources().getColor(R.color.bg_084E8CEE));
        }
    }
}
