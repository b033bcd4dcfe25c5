/*
 * Runs the points-task screen: a weekly check-in calendar, the user's score and streak counters,
 * newbie and daily task lists, and a reward dialog shown after a check-in. initPreData builds the
 * two list adapters, attaches an IntegralPresenter with this activity as its view, and asks for
 * the user score and the calendar; onResume asks for tasks, and showTaskList chains the newbie
 * request into the daily one through taskStage. The check-in click reads signList and checkToday,
 * which only showDateIntegral fills, and submits the first unsigned day. showExchangeResult then
 * reloads the data and opens a dialog whose countdown uses countdownHandler, tvSecond and
 * countdownSeconds, while a Timer closes it after three seconds.
 */
package com.belvotix.beautifuldz.ui.mine.integraltask;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.DateIntegralBean;
import com.belvotix.beautifuldz.bean.TaskListBean;
import com.belvotix.beautifuldz.bean.UserIntegralBean;
import com.belvotix.beautifuldz.ui.home.advice.AdviceActivity;
import com.belvotix.beautifuldz.ui.home.escalatepro.EscalateProblems;
import com.belvotix.beautifuldz.ui.mine.integraltask.integralconfig.IntegralConfigActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.LuckDrawActivity;
import com.belvotix.beautifuldz.ui.mine.perinforma.PersoInformaActivity;
import com.belvotix.beautifuldz.ui.mine.sharefriends.ShareAppActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.presenter.integral.DailyTaskAdapter;
import app.presenter.integral.IntegralModel;
import app.presenter.integral.IntegralPresenter;
import app.presenter.integral.IntegralView;
import app.util.SpUtil;
import app.util.TextItem;
import app.util.ThrottleUtil;
import app.util.ToastUtil;
import app.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.luck.picture.lib.utils.DensityUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 积分任务
 */
public class IntegralTaskActivity extends BaseActivity implements IntegralView {

    //每日任务列表
    public DailyTaskAdapter taskAdapter;

    //新手任务列表
    public DailyTaskAdapter newbieTaskAdapter;

    @BindView(R.id.iv_newbie_task)
    public ImageView ivNewbieTask;

    //签到
    @BindView(R.id.iv_sigin_in)
    public ImageView ivSiginIn;

    //积分兑换
    @BindView(R.id.iv_prize_exchange)
    public ImageView ivPrizeExchange;

    @BindView(R.id.iv_next)
    public ImageView ivNext;

    //每日任务列表
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    //新手任务列表
    @BindView(R.id.recycler_newtask_view)
    public RecyclerView recyclerNewtaskView;

    //去完善个人信息
    @BindView(R.id.iv_to_perfect)
    public ImageView ivToPerfect;

    //标题
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;

    //返回
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;

    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;

    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;

    //右边文字
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;

    //新手任务列表
    @BindView(R.id.ll_newbie_task)
    public LinearLayout llNewbieTask;

    @BindView(R.id.ll_week_foot)
    public LinearLayout llWeekFoot;

    @BindView(R.id.tv_newbietop)
    public TextView tvNewbietop;

    @BindView(R.id.tv_centent)
    public TextView tvCentent;

    //积分文字
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;

    //星期一
    @BindView(R.id.tv_monday)
    public TextView tvMonday;

    //星期二
    @BindView(R.id.tv_tuesday)
    public TextView tvTuesday;

    //星期五
    @BindView(R.id.tv_Friday)
    public TextView tvFriday;

    //星期六
    @BindView(R.id.tv_saturday)
    public TextView tvSaturday;

    //星期日
    @BindView(R.id.tv_sunday)
    public TextView tvSunday;

    @BindView(R.id.rl_check_in_rules)
    public RelativeLayout rlCheckInRules;

    //状态栏
    @BindView(R.id.view_statebar)
    public View viewStatebar;

    @BindView(R.id.view_top)
    public LinearLayout viewTop;

    @BindView(R.id.rl_monday)
    public RelativeLayout rlMonday;

    @BindView(R.id.rl_tuesday)
    public RelativeLayout rlTuesday;

    @BindView(R.id.rl_wednesday)
    public RelativeLayout rlWednesday;

    @BindView(R.id.rl_thursday)
    public RelativeLayout rlThursday;

    @BindView(R.id.rl_Friday)
    public RelativeLayout rlFriday;

    @BindView(R.id.rl_saturday)
    public RelativeLayout rlSaturday;

    @BindView(R.id.rl_sunday)
    public RelativeLayout rlSunday;

    //本周一
    @BindView(R.id.tv_monday_integral)
    public TextView tvMondayIntegral;

    //本周二
    @BindView(R.id.tv_tuesday_integral)
    public TextView tvTuesdayIntegral;

    //本周四
    @BindView(R.id.tv_thursday)
    public TextView tvThursday;

    //本周四
    @BindView(R.id.tv_thursday_integral)
    public TextView tvThursdayIntegral;

    //本周五
    @BindView(R.id.tv_Friday_integral)
    public TextView tvFridayIntegral;

    //本周六
    @BindView(R.id.tv_saturday_integral)
    public TextView tvSaturdayIntegral;

    //本周日
    @BindView(R.id.tv_sunday_integral)
    public TextView tvSundayIntegral;

    //本周三
    @BindView(R.id.tv_wednesday)
    public TextView tvWednesday;

    //本周三
    @BindView(R.id.tv_wednesday_integral)
    public TextView tvWednesdayIntegral;

    //本周星期几
    @BindView(R.id.ll_week_top)
    public LinearLayout llWeekTop;

    //大红花个数
    @BindView(R.id.tv_telvotor_number)
    public TextView tvTelvotorNumber;

    //连续签到几天
    @BindView(R.id.tv_conti_check_in_days)
    public TextView tvContiCheckInDays;

    //累积天数
    @BindView(R.id.tv_cumulative_days)
    public TextView tvCumulativeDays;

    //连续签到天数
    @BindView(R.id.rl_consecutive_days)
    public RelativeLayout rlConsecutiveDays;

    //连续签到天数的值
    @BindView(R.id.tv_consecutive_days)
    public TextView tvConsecutiveDays;

    //累积签到天数
    @BindView(R.id.rl_cumulative_days)
    public RelativeLayout rlCumulativeDays;

    //累积签到天数的值
    @BindView(R.id.tv_cumulative_day)
    public TextView tvCumulativeDay;

    @BindView(R.id.tv_current_citizen_telvotor)
    public TextView tvCurrentCitizenTelvotor;

    /**
     * Created and attached in initPreData; onResume, the click handlers and every show* callback
     * call through it, so it must be set before any of them run.
     */
    public IntegralPresenter presenter15;

    /**
     * Read from SpUtil under the key "tokon" with an empty-string default, and passed unchanged to
     * every presenter request on this screen.
     */
    public String token;

    /**
     * Countdown value shown in the reward dialog: reset to 3 before each dialog, lowered by one
     * per handler tick, and forced to 0 when the reward is claimed.
     */
    public int countdownSeconds = 3;

    //倒计时秒
    public TextView tvSecond;

    /**
     * Tells showTaskList which list a response belongs to; it flips 1→2 when the newbie list
     * arrives and back 2→1 when the daily list arrives, so each load cycle starts with the newbie
     * tasks.
     */
    public Integer taskStage = 1;//1-新手任务  2-每日任务

    //倒计时多少秒
    public Handler countdownHandler = new Handler() {
        // Each message lowers the count and shows it; the handler then sends itself another
        // message one second later while the count is still positive. Starting at 3, the first
        // tick (sent by showLuckDialog) shows 2, then 1, then 0, and the chain stops.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdownSeconds--;
            tvSecond.setText(countdownSeconds + "");
            if (countdownSeconds == 0) {
                // At zero, any message with what 0 still queued is dropped, so no further tick
                // changes the text.
                countdownHandler.removeMessages(0);
            }
            // 继续发送消息来更新倒计时
            if (countdownSeconds > 0) {
                // Reschedules itself; this self-posting is the only thing that keeps the countdown
                // going after the first tick.
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };


    @Override
    public void initView() {
        super.initView();
    }

    /**
     * initListener and onResume use the adapters and presenter built here, so they depend on this
     * method having run first. Both network requests start only after the presenter is attached.
     */
    @Override
    public void initPreData() {
        super.initPreData();

        //新手任务列表
        recyclerNewtaskView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; showTaskList fills it through setNewData when the
        // stage-1 response arrives.
        newbieTaskAdapter = new DailyTaskAdapter(null);
        recyclerNewtaskView.setAdapter(newbieTaskAdapter);

        //积分文字
        tabTvIvLeft.setText(getResources().getString(R.string.integraltask));

        //每日任务
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Same adapter type as the newbie list, used for the daily tasks and filled by the stage-2
        // response.
        taskAdapter = new DailyTaskAdapter(null);
        recyclerView.setAdapter(taskAdapter);

        // The presenter is bound to this activity as its view, which is how showUserIntegral,
        // showDateIntegral, showTaskList and showExchangeResult get called back.
        presenter15 = new IntegralPresenter();
        IntegralModel model = new IntegralModel();
        presenter15.attach(this, model); //绑定
        // The token must be read before the two loads below, since both send it.
        token = (String) SpUtil.get(this, "tokon", "");

        // The newbie list gets 10 of spacing per item and the daily list 20, both set through
        // ViewUtils.
        ViewUtils.setItemSpacing(recyclerNewtaskView, 10);//新手任务列表
        ViewUtils.setItemSpacing(recyclerView, 20);//每日任务列表


        //列表
        presenter15.loadUserIntegral(token);

        //日历
        presenter15.loadDateIntegral(token);
    }


    //签到信息
    public Integer checkToday = null;//1已签到，0未签到

    /**
     * Replaced by the server list on every showDateIntegral and read by the check-in click. Until
     * the calendar loads it is empty, so a click then finds no unsigned day.
     */
    public List<DateIntegralBean.ListBean> signList = new ArrayList<>();

    /**
     * Sets the check-in button from checkToday, then paints each calendar entry into the fixed
     * cell for its week value. Weeks 1 to 7 map to Monday to Sunday, other values are ignored, and
     * with duplicate weeks the last entry wins. For example, {week: 3, signFlag: true, type: 2,
     * money: 5} gives the Wednesday cell the selected red-envelope background, the text "5", an
     * orange badge and white label text.
     */
    @Override
    public void showDateIntegral(DateIntegralBean dateIntegralBean) {
        //0未签到 1-已签到
        checkToday = dateIntegralBean.getCheckToday();
        //签到
        if (checkToday != 0) {
            // Any nonzero checkToday, not only 1, shows the gray signed-in button; only 0 shows
            // the active one.
            ivSiginIn.setImageDrawable(getResources().getDrawable(R.mipmap.but_gray_sign_in));
        } else {
            ivSiginIn.setImageDrawable(getResources().getDrawable(R.mipmap.but_sign_in));
        }
        // Kept so the check-in click can later find the first unsigned day without another
        // request.
        signList = dateIntegralBean.getList();
        //0未签到 1-已签到
        for (int i = 0; i < dateIntegralBean.getList().size(); i++) {
            switch (dateIntegralBean.getList().get(i).getWeek()) {
                case 1:
                    if (dateIntegralBean.getList().get(i).isSignFlag()) {
                        // Type 1 shows the score over the flower background; every other type is
                        // treated as a red envelope and shows money instead.
                        if (dateIntegralBean.getList().get(i).getType() != 1) {//积分类别 1-积分 其他-红包
                            rlMonday.setBackgroundResource(R.mipmap.select_red_envelopes_bg);
                            tvMondayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlMonday.setBackgroundResource(R.mipmap.select_telvotor_bg);
                            tvMondayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        // For signed days the badge and label colors do not depend on the type:
                        // always an orange badge and white text.
                        tvMondayIntegral.setBackgroundResource(R.drawable.button_org_back);
                        tvMonday.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlMonday.setBackgroundResource(R.mipmap.unselect_red_envelopes_bg);
                            tvMondayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlMonday.setBackgroundResource(R.mipmap.unselect_telvotor_bg);
                            tvMondayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        // Unsigned days get the gray badge and the mainhomebottom label color,
                        // whatever the type.
                        tvMondayIntegral.setBackgroundResource(R.drawable.button_gray_back);
                        tvMonday.setTextColor(getResources().getColor(R.color.mainhomebottom));
                    }
                    break;
                case 2:
                    if (dateIntegralBean.getList().get(i).isSignFlag()) {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlTuesday.setBackgroundResource(R.mipmap.select_red_envelopes_bg);
                            tvTuesdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlTuesday.setBackgroundResource(R.mipmap.select_telvotor_bg);
                            tvTuesdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvTuesdayIntegral.setBackgroundResource(R.drawable.button_org_back);
                        tvTuesday.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlTuesday.setBackgroundResource(R.mipmap.unselect_red_envelopes_bg);
                            tvTuesdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlTuesday.setBackgroundResource(R.mipmap.unselect_telvotor_bg);
                            tvTuesdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvTuesday.setTextColor(getResources().getColor(R.color.mainhomebottom));
                        tvTuesdayIntegral.setBackgroundResource(R.drawable.button_gray_back);
                    }
                    break;
                case 3:
                    if (dateIntegralBean.getList().get(i).isSignFlag()) {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlWednesday.setBackgroundResource(R.mipmap.select_red_envelopes_bg);
                            tvWednesdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlWednesday.setBackgroundResource(R.mipmap.select_telvotor_bg);
                            tvWednesdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvWednesdayIntegral.setBackgroundResource(R.drawable.button_org_back);
                        tvWednesday.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlWednesday.setBackgroundResource(R.mipmap.unselect_red_envelopes_bg);
                            tvWednesdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlWednesday.setBackgroundResource(R.mipmap.unselect_telvotor_bg);
                            tvWednesdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvWednesday.setTextColor(getResources().getColor(R.color.mainhomebottom));
                        tvWednesdayIntegral.setBackgroundResource(R.drawable.button_gray_back);
                    }
                    break;
                case 4:
                    if (dateIntegralBean.getList().get(i).isSignFlag()) {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlThursday.setBackgroundResource(R.mipmap.select_red_envelopes_bg);
                            tvThursdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlThursday.setBackgroundResource(R.mipmap.select_telvotor_bg);
                            tvThursdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvThursdayIntegral.setBackgroundResource(R.drawable.button_org_back);
                        tvThursday.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlThursday.setBackgroundResource(R.mipmap.unselect_red_envelopes_bg);
                            tvThursdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlThursday.setBackgroundResource(R.mipmap.unselect_telvotor_bg);
                            tvThursdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvThursday.setTextColor(getResources().getColor(R.color.mainhomebottom));
                        tvThursdayIntegral.setBackgroundResource(R.drawable.button_gray_back);
                    }
                    break;
                case 5:
                    if (dateIntegralBean.getList().get(i).isSignFlag()) {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlFriday.setBackgroundResource(R.mipmap.select_red_envelopes_bg);
                            tvFridayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlFriday.setBackgroundResource(R.mipmap.select_telvotor_bg);
                            tvFridayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvFridayIntegral.setBackgroundResource(R.drawable.button_org_back);
                        tvFriday.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlFriday.setBackgroundResource(R.mipmap.unselect_red_envelopes_bg);
                            tvFridayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlFriday.setBackgroundResource(R.mipmap.unselect_telvotor_bg);
                            tvFridayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvFriday.setTextColor(getResources().getColor(R.color.mainhomebottom));
                        tvFridayIntegral.setBackgroundResource(R.drawable.button_gray_back);
                    }
                    break;
                case 6:
                    if (dateIntegralBean.getList().get(i).isSignFlag()) {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlSaturday.setBackgroundResource(R.mipmap.select_red_envelopes_bg);
                            tvSaturdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlSaturday.setBackgroundResource(R.mipmap.select_telvotor_bg);
                            tvSaturdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvSaturdayIntegral.setBackgroundResource(R.drawable.button_org_back);
                        tvSaturday.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlSaturday.setBackgroundResource(R.mipmap.unselect_red_envelopes_bg);
                            tvSaturdayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlSaturday.setBackgroundResource(R.mipmap.unselect_telvotor_bg);
                            tvSaturdayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvSaturday.setTextColor(getResources().getColor(R.color.mainhomebottom));
                        tvSaturdayIntegral.setBackgroundResource(R.drawable.button_gray_back);
                    }

                    break;
                case 7:
                    if (dateIntegralBean.getList().get(i).isSignFlag()) {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            // Sunday uses its own set of selected and unselected drawables, unlike
                            // the shared ones used for Monday to Saturday.
                            rlSunday.setBackgroundResource(R.mipmap.select_sunday_redenve_bg);
                            tvSundayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlSunday.setBackgroundResource(R.mipmap.select_sunday_bg);
                            tvSundayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvSundayIntegral.setBackgroundResource(R.drawable.button_org_back);
                        tvSunday.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        if (dateIntegralBean.getList().get(i).getType() != 1) {
                            rlSunday.setBackgroundResource(R.mipmap.unselect_sunday_redenve_bg);
                            tvSundayIntegral.setText(dateIntegralBean.getList().get(i).getMoney() + "");
                        } else {
                            rlSunday.setBackgroundResource(R.mipmap.unselect_sunday_bg);
                            tvSundayIntegral.setText(dateIntegralBean.getList().get(i).getScore() + "");
                        }
                        tvSunday.setTextColor(getResources().getColor(R.color.mainhomebottom));
                        tvSundayIntegral.setBackgroundResource(R.drawable.button_gray_back);
                    }
                    break;
            }
        }
    }

    /**
     * Both adapters react only to their tv_to_perfect child view. In the newbie list every row
     * opens the personal-info screen; in the daily list the target depends on the task record id.
     */
    @Override
    public void initListener() {
        super.initListener();

        //新手任务点击监听
        newbieTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The row position is not used, so every newbie task's button leads to the
                    // same screen.
                    case R.id.tv_to_perfect:
                        IntentUtils.startActivityWithAnim(IntegralTaskActivity.this, PersoInformaActivity.class);
                        break;
                }
            }
        });

        //每日任务点击监听
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_to_perfect:
                        // The cast relies on the daily adapter holding TaskListBean.RecordsBean
                        // items, as set from getRecords() in showTaskList. Ids 2, 3 and 8 open
                        // report, advice and share screens; 4 to 7 return home; any other id does
                        // nothing.
                        switch (((TaskListBean.RecordsBean) taskAdapter.getData().get(position)).getId()) {
                            case 2:
                                //问题上报
                                IntentUtils.startActivityWithAnim(IntegralTaskActivity.this, EscalateProblems.class);
                                break;
                            case 3:
                                //建议反馈
                                IntentUtils.startActivityWithAnim(IntegralTaskActivity.this, AdviceActivity.class);
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                //去首页完成
                                finish();
                                // finish() only marks the activity as finishing, so this post
                                // still runs, and a subscriber elsewhere receives the "home" text
                                // event.
                                EventBus.getDefault().post(new TextItem("home"));
                                break;
                            case 8:
                                //分享
                                IntentUtils.startActivityWithAnim(IntegralTaskActivity.this, ShareAppActivity.class);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        });

    }


    //中奖对话框
    public Integer luckScore = null;//积分数
    /**
     * The three luck fields are reset and filled by the check-in click before the request, then
     * read by showLuckDialog once the server answers, so they carry the chosen day's reward across
     * that round trip.
     */
    public Integer luckType = 1;//积分类别 1-积分 2-红包
    public int luckMoney = 0;//中奖金额

    /**
     * Builds and shows the reward dialog from the luck fields. Type 1 shows luckScore with "朵小红花",
     * type 2 shows luckMoney with "红包", and any other type leaves the layout's own texts. For
     * luckType 1 and luckScore 10 the number reads "10"; a null luckScore is concatenated as the
     * text "null".
     */
    private void showLuckDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_integral_task_layout, null);

        //积分或红包数
        TextView tvNumber = view.findViewById(R.id.tv_number);
        //积分或红包
        TextView tvName = view.findViewById(R.id.tv_name);

        //积分类别 1-积分 2-红包
        if (luckType == 1) {
            tvNumber.setText(luckScore + "");
            tvName.setText("朵小红花");
        } else if (luckType == 2) {
            tvNumber.setText(luckMoney + "");
            tvName.setText("红包");
        }

        //秒
        tvSecond = view.findViewById(R.id.tv_second);

        //立即领取
        LinearLayout llLuckDraw = view.findViewById(R.id.ll_luck_draw);

        // tvSecond must be assigned before the first handler tick, which is sent further below,
        // because handleMessage writes into it.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        // Back key and outside taps do not close it; only the claim button or the three-second
        // timer does.
        dialog.setCancelable(false);

        // The transparent window background lets only the inflated layout's own shapes show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);

        dialog.show();

        // 360 dp is converted to pixels for the current density. The size is set after show() so
        // that it applies to the window the dialog has just set up.
        int dpWidth = DensityUtil.dip2px(this, 360.0F);
        dialog.getWindow().setLayout(dpWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        // Starts the countdown one second after the dialog appears; from there the handler drives
        // itself down to 0.
        countdownHandler.sendEmptyMessageDelayed(0, 1000);

        llLuckDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claiming opens the lucky-draw screen, closes the dialog and finishes this
                // screen.
                IntentUtils.startActivityWithAnim(IntegralTaskActivity.this, LuckDrawActivity.class);
                dialog.dismiss();
                // With the count at 0, the next handler tick cannot schedule another one.
                countdownSeconds = 0;
                finish();
            }
        });

        // 使用匿名内部类的方式创建TimerTask并重写run()方法
        Timer timer = new Timer();
        // The task runs on the Timer's own background thread after 3000 ms, matching the
        // three-second countdown. Dialog.dismiss passes the work to the dialog's thread, and
        // dismissing a dialog that is already closed has no effect.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //3秒后自动关闭提示框
                dialog.dismiss();
                // Cancelling ends the timer thread once its single task has run; a new Timer is
                // created for each dialog.
                timer.cancel();
            }
        }, 3000);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tab_iv_left, R.id.iv_next, R.id.rl_check_in_rules, R.id.iv_prize_exchange, R.id.iv_sigin_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left: //返回
                finish();
                break;

            case R.id.iv_sigin_in://签到

                // When ThrottleUtil reports false, the click is dropped and nothing is reset or
                // sent.
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }

                // Resetting first stops a previous reward from being reused when no unsigned day
                // is found.
                luckScore = null;
                luckType = 1;
                luckMoney = 0;
                //取第一个未签到的日期
                for (int i = 0; i < signList.size(); i++) {
                    if (!signList.get(i).isSignFlag()) {
                        //未领取
                        luckScore = signList.get(i).getScore();//积分数
                        luckType = signList.get(i).getType();//积分类别 1-积分 2-红包
                        luckMoney = signList.get(i).getMoney();//中奖金额
                        break;
                    }
                }

                // A request is sent only when the calendar has loaded and reports today as
                // unsigned; a null checkToday (calendar not loaded yet) falls into the
                // already-signed toast.
                if (checkToday != null && checkToday == 0) {
                    //未签到
                    presenter15.submitIntegralExchange(token, luckScore, luckType, luckMoney);
                } else {
                    //今日已签到
                    ToastUtil.showToast(this, "今日已签到");
                }

                break;

            case R.id.rl_check_in_rules://签到规则
                IntentUtils.startActivityWithAnim(this, IntegralConfigActivity.class);
                break;

            // Opens the same lucky-draw screen that the reward dialog's claim button opens.
            case R.id.iv_prize_exchange://积分兑换
                IntentUtils.startActivityWithAnim(this, LuckDrawActivity.class);

                break;
        }
    }

    /**
     * Runs on every return to this screen, so task states refresh after the user comes back from a
     * task page. It sends the current taskStage, normally 1 once the previous chain has finished.
     */
    @Override
    public void onResume() {
        super.onResume();
        //任务数据
        presenter15.loadTaskList(token, taskStage);
    }

    /**
     * Any failed presenter request ends here and only shows the server's error message.
     */
    @Override
    public void showIntegralError(ApiError apiError) {
        //提示
        showToast(apiError.getErrorMsg());
    }

    /**
     * A null bean changes nothing. A code other than 0 shows the newbie task section and 0 hides
     * it; the score and the two day counters are shown as plain numbers.
     */
    @Override
    public void showUserIntegral(UserIntegralBean userIntegralBean) {
        if (userIntegralBean != null) {
            //Code 0-已获得  1-待完成
            if (userIntegralBean.getCode() != 0) {
                llNewbieTask.setVisibility(View.VISIBLE);
            } else {
                llNewbieTask.setVisibility(View.GONE);
            }
            //累计积分
            tvTelvotorNumber.setText(userIntegralBean.getCurrentScore() + "");

            //continuousSignDay
            tvConsecutiveDays.setText(userIntegralBean.getContinuousSignDay() + "");
            //accumulativeSignDay
            tvCumulativeDay.setText(userIntegralBean.getAccumulativeSignDay() + "");
        }
    }

    /**
     * A stage-1 response fills the newbie list and at once requests stage 2; the stage-2 response
     * fills the daily list and resets the stage to 1. Trace: onResume with 1 → newbie list filled,
     * stage becomes 2, request sent → daily list filled, stage back to 1.
     */
    @Override
    public void showTaskList(TaskListBean taskListBean) {
        if (taskStage != 1) {//每日任务
            taskStage = 1;
            taskAdapter.setNewData(taskListBean.getRecords());
        } else {
            //新手任务，随后加载每日任务
            taskStage = 2;
            presenter15.loadTaskList(token, taskStage);
            newbieTaskAdapter.setNewData(taskListBean.getRecords());
        }
    }

    /**
     * The Boolean result is not checked. Reloading the calendar greys the check-in button and
     * marks the day, reloading the user score updates the counters, and the countdown is reset to
     * 3 before the dialog opens.
     */
    @Override
    public void showExchangeResult(Boolean aBoolean) {
        presenter15.loadDateIntegral(token);
        presenter15.loadUserIntegral(token);
        countdownSeconds = 3;
        showLuckDialog();
    }

}
