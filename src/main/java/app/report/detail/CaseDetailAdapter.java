/*
 * Renders the status history of a case as a timeline of item_case_details_layout rows. Each row
 * shows the entry's status name and time, and only the first position shows the orange marker. The
 * status code, together with the relation string given at construction, picks the content message
 * and which of the result image, relation text and copy view appear. Clicks on the result image
 * and the copy view are registered as item-child clicks for the adapter's listener.
 */
package app.report.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.CaseDetailBean;

import app.util.ThrottleUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaseDetailAdapter extends BaseQuickAdapter<CaseDetailBean.ChildListBean, BaseViewHolder> {
    /**
     * Compared with "0" only for statuses 7, 8 and 9; any other value is written into tv_relation
     * and shown beside the copy view.
     */
    public String relation;

    public CaseDetailAdapter(List<CaseDetailBean.ChildListBean> ChildListBean, String relation) {
        super(R.layout.item_case_details_layout, ChildListBean);
        this.relation = relation;
    }

    @Override
    public void convert(BaseViewHolder helper, CaseDetailBean.ChildListBean childListBean) {
        helper.setText(R.id.tv_state, childListBean.getStatusName());
        helper.setText(R.id.tv_time, childListBean.getCreateTime());

        LinearLayout linearLayout = helper.getView(R.id.lin_remark);
        TextView remark = helper.getView(R.id.remark);

        // Rows are recycled, so views that an earlier item may have shown are hidden on every bind
        // before the switch decides again.
        linearLayout.setVisibility(View.GONE);
        // Example: the row at position 0 shows the orange marker, and the row at position 2 hides
        // it.
        if (helper.getPosition() != 0) {
            helper.setVisible(R.id.iv_vertical_orange, false);
        } else {
            helper.setVisible(R.id.iv_vertical_orange, true);
        }
        helper.getView(R.id.tv_bz).setVisibility(View.GONE);
        // Status codes other than 1, 3, 4, 7, 8 and 9 go to default, which sets none of the
        // content, relation, copy or result views, so those keep what the recycled row last set.
        switch (childListBean.getStatus()) {
            case 1:  //已接收(已上报)
                helper.setVisible(R.id.iv_processing_results, false);
                helper.setText(R.id.tv_content, "您提交的信息上报成功，敬请等待核实及处置结果...");
                helper.setVisible(R.id.tv_relation, false);
                helper.setVisible(R.id.tv_copy, false);
                break;
            case 3:  //审批通过(已受理)
                helper.setVisible(R.id.iv_processing_results, false);
                helper.setText(R.id.tv_content, "经核实您提交的问题已成功立案...");
                helper.setVisible(R.id.tv_relation, false);
                helper.setVisible(R.id.tv_copy, false);
                break;

            case 4:  //已派遣(处理中)
                helper.setVisible(R.id.iv_processing_results, false);
                helper.setText(R.id.tv_content, "您上报的问题已有专业部门在进行处置，敬请等待处置结果...");
                helper.setVisible(R.id.tv_relation, false);
                helper.setVisible(R.id.tv_copy, false);
                break;

            case 7:
            case 9:
                // With relation "0" the result image is shown. Otherwise the status name is
                // overwritten with a fixed completed label, and the relation text appears with the
                // copy view.
                if (relation.equals("0")) {
                    helper.setVisible(R.id.iv_processing_results, true);
                    helper.setVisible(R.id.tv_relation, false);
                    helper.setVisible(R.id.tv_copy, false);
                    helper.setText(R.id.tv_content, "您上报的问题已完成处置");
                } else {
                    helper.setVisible(R.id.iv_processing_results, false);
                    helper.setVisible(R.id.tv_relation, true);
                    helper.setVisible(R.id.tv_copy, true);
                    helper.setText(R.id.tv_state, "已完成");
                    helper.setText(R.id.tv_relation, relation);
                    helper.setText(R.id.tv_content, "您提交的案件平台已有受理中案件，请点击复制在【案件查询】中搜索，感谢您的参与");
                }
                break;

            // Only this status shows tv_bz. With relation "0", a blank bz is shown as "" instead
            // of the raw value.
            case 8://已注销(已结束)
                // Splits on relation as cases 7 and 9 do, except that the result image stays
                // hidden in both branches.
                if (relation.equals("0")) {
                    helper.setVisible(R.id.iv_processing_results, false);
                    helper.setVisible(R.id.tv_relation, false);
                    helper.setVisible(R.id.tv_copy, false);
                    helper.setText(R.id.tv_state, "已注销");
                    helper.setText(R.id.tv_content, "您上报的问题已注销");
                    helper.setVisible(R.id.tv_bz, true);
                    helper.setText(R.id.tv_bz, ThrottleUtil.isBlankString(childListBean.getBz()) ? "" : childListBean.getBz());
                } else {
                    helper.setVisible(R.id.iv_processing_results, false);
                    helper.setVisible(R.id.tv_relation, true);
                    helper.setVisible(R.id.tv_copy, true);
                    helper.setText(R.id.tv_state, "已完成");
                    helper.setText(R.id.tv_relation, relation);
                    helper.setText(R.id.tv_content, "您提交的案件平台已有受理中案件，请点击复制在【案件查询】中搜索，感谢您的参与");
                    helper.setVisible(R.id.tv_bz, false);
                }
                break;
            default:
                break;
        }
        // Added on every bind, including rows where these views are hidden.
        helper.addOnClickListener(R.id.iv_processing_results);
        helper.addOnClickListener(R.id.tv_copy);
    }
}
