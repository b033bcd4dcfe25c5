/*
 * Binds each task record to a row of item_daily_task_layout in a BaseQuickAdapter list. convert
 * sets the visibility of R.id.view by position, loads the task icon with Glide, and fills in the
 * name, the description and a progress line. It also registers tv_to_perfect as a child click
 * target, so the click is handled by whoever listens on the adapter.
 */
package app.presenter.integral;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TaskListBean;

import app.base.Constants;
import app.util.ThrottleUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DailyTaskAdapter extends BaseQuickAdapter<TaskListBean.RecordsBean, BaseViewHolder> {

    public DailyTaskAdapter(List<TaskListBean.RecordsBean> data) {
        super(R.layout.item_daily_task_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskListBean.RecordsBean item) {
        // R.id.view gets false only at position getData().size() - 1 and true at every other position.
        if (helper.getPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view, false);
        }else{
            // Setting true explicitly matters because rows are recycled: a holder last bound at
            // the final position would otherwise keep the view hidden when reused for an earlier
            // row.
            helper.setVisible(R.id.view, true);
        }

        // When ThrottleUtil.isBlankString rejects the icon, no Glide load is started for this row.
        if (!ThrottleUtil.isBlankString(item.getTaskIcon())) {
            // Icons starting with "http" are loaded as given; any other value is prefixed with
            // Constants.serverAddress, so "/img/a.png" is loaded from serverAddress +
            // "/img/a.png".
            if (item.getTaskIcon().startsWith("http")) {
                Glide.with(mContext).load(item.getTaskIcon()).into((ImageView) helper.getView(R.id.iv_newbie_task));
            } else {
                Glide.with(mContext).load(Constants.serverAddress + item.getTaskIcon()).into((ImageView) helper.getView(R.id.iv_newbie_task));
            }
        }
        helper.setText(R.id.tv_task_name,item.getName());
        helper.setText(R.id.tv_task_description,item.getContext());
        // The progress text joins finish, number and aggregate; for example, finish 2, number 5
        // and aggregate 30 give "完成2/5,共30积分".
        helper.setText(R.id.tv_tasks,"完成"+item.getFinish()+"/"+item.getNumber()+","+"共"+item.getAggregate()+"积分");
        helper.addOnClickListener(R.id.tv_to_perfect);
    }
}
