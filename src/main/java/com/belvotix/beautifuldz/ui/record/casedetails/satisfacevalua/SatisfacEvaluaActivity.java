/*
 * Runs a satisfaction rating screen for a case: the user picks one of five face icons, sees a
 * matching header image and label, and submits the rating. initPreData wires a SubmitPresenter to
 * this activity as its SubmitView and reads the case identifiers and token that submission needs.
 * Icon clicks arrive through onClick, which stores the numeric level and lets updateSatisfaction
 * redraw the icon strip. Submitting shows a loading state that showSuccess or showError clears,
 * and success opens a dialog that leaves for problem reporting or the home screen.
 */
package com.belvotix.beautifuldz.ui.record.casedetails.satisfacevalua;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.home.escalatepro.EscalateProblems;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.ui.submit.CallbackWrapperProvider;
import app.ui.submit.SubmitPresenter;
import app.ui.submit.SubmitView;
import app.util.SpUtil;
import app.util.TextItem;
import com.luck.picture.lib.utils.DensityUtil;
import org.greenrobot.eventbus.EventBus;

public class SatisfacEvaluaActivity extends BaseActivity implements SubmitView{

    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.iv_topback)
    public ImageView ivTopback;
    @BindView(R.id.tv_degree)
    public TextView tvDegree;
    @BindView(R.id.iv_very_satisfied)
    public ImageView ivVerySatisfied;
    @BindView(R.id.iv_satisfied)
    public ImageView ivSatisfied;
    @BindView(R.id.iv_commonly)
    public ImageView ivCommonly;
    @BindView(R.id.iv_dissatis)
    public ImageView ivDissatis;
    @BindView(R.id.iv_very_dissatis)
    public ImageView ivVeryDissatis;
    @BindView(R.id.iv_confirm_submission)
    public ImageView ivConfirmSubmission;

    /**
     * Created and attached in initPreData, so a submission click before that point would hit a
     * null presenter.
     */
    public SubmitPresenter presenter29;
    /**
     * Numeric rating sent on submit; it starts at 5 to match the all-selected icon strip that
     * initPreData sets up.
     */
    public Integer satisfactionLevel = 5 ;
    /**
     * Read in initPreData from the preference key "tokon", falling back to an empty string when
     * nothing is stored.
     */
    public String token;
    /**
     * Both come from the launching Intent's extras and are null if the caller did not supply them;
     * they are passed unchanged to submitCase.
     */
    public String Casecode;
    public String bsm;
    @Override
    public void showSuccess(String result) {
        hideLoading();
        showSuccessDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_satisfac_evalua;
    }



    @Override
    public void initPreData() {
        // Runs after the superclass setup, so it assumes the bound views are already in place when
        // their text and selection are set below.
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.satisfactionevaluation));
        presenter29 = new SubmitPresenter();
        CallbackWrapperProvider provider = new CallbackWrapperProvider();
        // Registers this activity as the SubmitView, so the presenter's results come back through
        // showSuccess and showError.
        presenter29.attachView(this,provider);
        bsm = getIntent().getStringExtra("bsm");
        Casecode = getIntent().getStringExtra("Casecode");
        token = (String) SpUtil.get(this, "tokon", "");
        // Selecting all five icons reproduces updateSatisfaction(0), the "very satisfied" state
        // that matches the default satisfactionLevel of 5.
        ivVerySatisfied.setSelected(true);
        ivSatisfied.setSelected(true);
        ivCommonly.setSelected(true);
        ivDissatis.setSelected(true);
        ivVeryDissatis.setSelected(true);


    }

    @Override
    public void showError(ApiError error) {
        hideLoading();
        showToast(error.getErrorMsg());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @OnClick({R.id.tab_iv_left, R.id.iv_very_satisfied, R.id.iv_satisfied, R.id.iv_commonly, R.id.iv_dissatis, R.id.iv_very_dissatis, R.id.iv_confirm_submission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                showAbandonDialog();
                break;
            case R.id.iv_very_satisfied: //非常满意
                satisfactionLevel = 5;
                updateSatisfaction(0);
                break;
            case R.id.iv_satisfied: //满意。
                satisfactionLevel = 4;
                updateSatisfaction(1);
                break;
            case R.id.iv_commonly: //普遍
                satisfactionLevel = 2;
                updateSatisfaction(2);
                break;
            case R.id.iv_dissatis: //不满意
                satisfactionLevel = 1;
                updateSatisfaction(3);
                break;
            case R.id.iv_very_dissatis: //非常不满意
                satisfactionLevel = 0;
                updateSatisfaction(4);
                break;
            case R.id.iv_confirm_submission: //确定提交
                showDefaultLoading();
                // Sends whatever level was last chosen, or 5 if no icon was tapped.
                presenter29.submitCase(token, satisfactionLevel, bsm, Casecode);
                break;
        }
    }
    //退出对话框
    public final void showAbandonDialog() {
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        final View customizeDialog =
                LayoutInflater.from(this).inflate(R.layout.dialog_abandon_evaluation_layout,null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final ImageView iv_confirm = customizeDialog.findViewById(R.id.iv_gray_return);
        final ImageView iv_cancel = customizeDialog.findViewById(R.id.iv_continue_evalu);
        dialog.setView(customizeDialog);
        //设置dialog背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancelable off, neither a touch outside nor the back key closes the dialog, so only
        // its two buttons can dismiss it.
        dialog.setCancelable(false);//点周围不会消失
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);//添加动画
        dialog.show();
        // The width is set to 360dp after show(), once the dialog window exists; the height
        // follows the content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 360.0F),ViewGroup.LayoutParams.WRAP_CONTENT);
        //确定
        iv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Closes the whole screen without submitting, which discards the chosen rating.
                SatisfacEvaluaActivity.this.finish();
            }
        });
        //取消
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the rating screen with the current selection unchanged.
                dialog.dismiss();
            }
        });
    }

    /**
     * Draws the strip as a fill from the chosen face toward the "very dissatisfied" end: index i
     * selects icons i through 4 and clears those before it. For example, index 2 leaves the first
     * two unselected and the last three selected, then swaps the header image and label.
     */
    public final void updateSatisfaction(Integer level) {
        switch (level){
            case 0: //非常满意
                ivVerySatisfied.setSelected(true);
                ivSatisfied.setSelected(true);
                ivCommonly.setSelected(true);
                ivDissatis.setSelected(true);
                ivVeryDissatis.setSelected(true);

                ivTopback.setImageDrawable(getResources().getDrawable(R.mipmap.verysatisfiedtop));
                tvDegree.setText(getResources().getString(R.string.verysatisfied));
                break;
            case 1: //满意
                ivVerySatisfied.setSelected(false);
                ivSatisfied.setSelected(true);
                ivCommonly.setSelected(true);
                ivDissatis.setSelected(true);
                ivVeryDissatis.setSelected(true);

                ivTopback.setImageDrawable(getResources().getDrawable(R.mipmap.satisfiedtop));
                tvDegree.setText(getResources().getString(R.string.satisfied));
                break;
            case 2: //普通
                ivVerySatisfied.setSelected(false);
                ivSatisfied.setSelected(false);
                ivCommonly.setSelected(true);
                ivDissatis.setSelected(true);
                ivVeryDissatis.setSelected(true);

                ivTopback.setImageDrawable(getResources().getDrawable(R.mipmap.commonlytop));
                tvDegree.setText(getResources().getString(R.string.commonly));
                break;
            case 3: //不满意
                ivVerySatisfied.setSelected(false);
                ivSatisfied.setSelected(false);
                ivCommonly.setSelected(false);
                ivDissatis.setSelected(true);
                ivVeryDissatis.setSelected(true);

                ivTopback.setImageDrawable(getResources().getDrawable(R.mipmap.dissatisfiedtop));
                tvDegree.setText(getResources().getString(R.string.dissatisfied));
                break;
            // The default branch also catches any index other than 0 to 3, drawing the single-icon
            // "very dissatisfied" state.
            default://非常不满意
                ivVerySatisfied.setSelected(false);
                ivSatisfied.setSelected(false);
                ivCommonly.setSelected(false);
                ivDissatis.setSelected(false);
                ivVeryDissatis.setSelected(true);

                ivTopback.setImageDrawable(getResources().getDrawable(R.mipmap.verydissatisfiedtop));
                tvDegree.setText(getResources().getString(R.string.verydissatisfied));
                break;
        }
    }

    /**
     * 提交成功
     */
    public final void showSuccessDialog() {
        // This dialog is built the same way as the abandon dialog: transparent background, not
        // cancelable and 360dp wide, so one of its two buttons must be used to leave.
        final View customizeDialog = LayoutInflater.from(this).inflate(R.layout.dialog_casedetails_success_layout,null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final ImageView iv_problems = customizeDialog.findViewById(R.id.iv_report_problems);
        final ImageView iv_backhome = customizeDialog.findViewById(R.id.iv_back_home);
        dialog.setView(customizeDialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);//点周围不会消失
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);//添加动画
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 360.0F),LinearLayout.LayoutParams.WRAP_CONTENT);
        /**
         * 跳转到问题上报
         */
        iv_problems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // finish() only schedules the activity's teardown, so this activity can still
                // serve as the context for starting the next screen.
                SatisfacEvaluaActivity.this.finish();
                IntentUtils.startActivityWithAnim(SatisfacEvaluaActivity.this, EscalateProblems.class);
            }
        });
        /**
         * 回到首页
         */
        iv_backhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SatisfacEvaluaActivity.this.finish();
                // The "satisbackhome" event is posted before MainActivity is started, so listeners
                // already registered get it before the new screen launches.
                EventBus.getDefault().post(new TextItem("satisbackhome"));
                IntentUtils.startActivityWithAnim(SatisfacEvaluaActivity.this, MainActivity.class);
            }
        });
    }
}
