/*
 * Profile tab that loads the user's profile through a UserInfoPresenter, fills in the name, counts
 * and avatar, shows the cache size and routes taps on its rows. onCreateView inflates and binds
 * the views, and initData relies on them. It attaches the presenter to this view with a fresh
 * model, then asks for the profile using the token read from shared preferences. The presenter
 * answers through showUserInfo or showUserInfoError. Taps on the four record rows post an EventBus
 * event, the cache row runs a confirm-then-clear flow, and the other rows open activities.
 */
package com.belvotix.beautifuldz.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MyUserInfoBean;
import com.belvotix.beautifuldz.ui.mine.integraltask.IntegralTaskActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.LuckDrawActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.MyAccountActivity;
import com.belvotix.beautifuldz.ui.mine.perinforma.PersoInformaActivity;
import com.belvotix.beautifuldz.ui.mine.setup.SetupActivity;
import com.belvotix.beautifuldz.ui.mine.sharefriends.ShareFriendsActivity;

import app.base.ApiError;
import app.base.BaseFragment;
import app.base.Constants;
import app.navigation.CacheUtils;
import app.navigation.IntentUtils;
import app.presenter.userinfo.UserInfoModel;
import app.presenter.userinfo.UserInfoPresenter;
import app.presenter.userinfo.UserInfoView;
import app.util.SpUtil;
import app.util.TextItem;
import app.util.ToastUtil;
import app.util.DialogManager;

public class MineFragment extends BaseFragment implements UserInfoView {
    @BindView(R.id.iv_head_portrait)
    public ImageView ivHeadPortrait;
    @BindView(R.id.ll_head_portrait)
    public LinearLayout llHeadPortrait;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_telvotor_number)
    public TextView tvTelvotorNumber;
    @BindView(R.id.tv_processing_number)
    public TextView tvProcessingNumber;
    @BindView(R.id.ll_processing)
    public LinearLayout llProcessing;
    @BindView(R.id.tv_evaluated_number)
    public TextView tvEvaluatedNumber;
    @BindView(R.id.ll_evaluated)
    public LinearLayout llEvaluated;
    @BindView(R.id.tv_closed_number)
    public TextView tvClosedNumber;
    @BindView(R.id.ll_closed)
    public LinearLayout llClosed;
    @BindView(R.id.tv_all_number)
    public TextView tvAllNumber;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.tv_participate_in)
    public TextView tvParticipateIn;
    @BindView(R.id.rl_integral_lottery)
    public RelativeLayout rlIntegralLottery;
    @BindView(R.id.iv_myaccount)
    public ImageView ivMyaccount;
    @BindView(R.id.iv_myaccount_next)
    public ImageView ivMyaccountNext;
    @BindView(R.id.tv_myaccount_number)
    public TextView tvMyaccountNumber;
    @BindView(R.id.rl_myaccount)
    public RelativeLayout rlMyaccount;
    @BindView(R.id.iv_integraltask)
    public ImageView ivIntegraltask;
    @BindView(R.id.rl_integraltask)
    public RelativeLayout rlIntegraltask;
    @BindView(R.id.iv_sharefriends)
    public ImageView ivSharefriends;
    @BindView(R.id.rl_sharefriends)
    public RelativeLayout rlSharefriends;
    @BindView(R.id.iv_clearcache)
    public ImageView ivClearcache;
    @BindView(R.id.rl_clearcache)
    public RelativeLayout rlClearcache;
    @BindView(R.id.iv_setup)
    public ImageView ivSetup;
    @BindView(R.id.rl_setup)
    public RelativeLayout rlSetup;
    @BindView(R.id.iv_clearcache_next)
    public ImageView ivClearcacheNext;
    @BindView(R.id.tv_clearcache_number)
    public TextView tvClearcacheNumber;
    @BindView(R.id.rl_personinforma)
    public RelativeLayout rlPersoninforma;

    /**
     * The inflated layout from onCreateView, kept as the root the view fields are bound against.
     */
    public View rootView5;
    /**
     * Created in initData and null before it runs; loadUserInfo depends on it.
     */
    public UserInfoPresenter presenter;
    /**
     * The last token read from preferences; it is read again on every loadUserInfo call.
     */
    public String token;

    @Override
    public void initData() {
        super.initData();
        presenter = new UserInfoPresenter();
        UserInfoModel infoModel = new UserInfoModel();
        // The presenter is attached before loadUserInfo runs, because that method calls straight
        // into it and the results come back through this view.
        presenter.attachView(this, infoModel);
        loadUserInfo();
        // Measuring the cache may throw; the exception is only printed, which leaves the label
        // showing whatever the layout set.
        try {
            tvClearcacheNumber.setText(CacheUtils.getCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理缓存
     */
    public final void clearCache() {
        // The cache is cleared only after the user confirms in the yes/no dialog; choosing no just
        // leaves it as it is.
        DialogManager.showColdCallDialog(getActivity(),
                getString(R.string.str_setting_cache_clean),
                getString(R.string.str_yes),
                getString(R.string.str_no),  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogManager.dismissDialog(getActivity());
                        // The cache is cleared before the progress dialog appears, so the spinner
                        // that follows is shown for a fixed time and does not track the clearing.
                        CacheUtils.clearCache(getActivity());
                        DialogManager.showProgressDialog(getActivity());
                        // Posting on the decor view runs the callback on the UI thread 2000 ms
                        // later, where it closes the spinner, shows the toast and sets the label.
                        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogManager.dismissDialog(getActivity());
                                ToastUtil.showToast(getActivity(), R.string.str_setting_cache_sucess);
                                // The label is set to the literal "0k" and is not measured again.
                                tvClearcacheNumber.setText("0k");
                            }
                        }, 2000);
                    }
                });
    }
    /**
     * 加载个人信息
     */
   public void loadUserInfo() {
       // Reads the key "tokon", defaulting to an empty string, and casts the result to String. An
       // absent token is therefore sent to the presenter as "" rather than skipped.
       token = (String) SpUtil.get(getActivity(), "tokon", "");
        presenter.loadUserInfo(token);
    }

    @Override
    public void showUserInfo(MyUserInfoBean myUserInfoBean) {
        // A null bean changes nothing, so the views keep their earlier values.
        if (myUserInfoBean != null) {
            tvName.setText(myUserInfoBean.getNickName());
            // Appending "" turns each numeric count into text, e.g. an integral of 25 shows as
            // "25".
            tvTelvotorNumber.setText(myUserInfoBean.getIntegral() + "");
            tvProcessingNumber.setText(myUserInfoBean.getBeingProcessed() + "");
            tvEvaluatedNumber.setText(myUserInfoBean.getEvaluated() + "");
            tvClosedNumber.setText(myUserInfoBean.getFinished() + "");
            tvAllNumber.setText(myUserInfoBean.getComplete() + "");
            // A null photo leaves the current image in place. A value starting with "http" (which
            // also covers https) is loaded as is, and anything else is treated as relative to
            // Constants.serverAddress. For example, "/img/a.png" becomes serverAddress followed by
            // "/img/a.png".
            if (myUserInfoBean.getHeadPhoto()!=null) {
                if (myUserInfoBean.getHeadPhoto().startsWith("http")) {
                    Glide.with(this).load(myUserInfoBean.getHeadPhoto()).into(ivHeadPortrait);
                } else {
                    Glide.with(this).load(Constants.serverAddress + myUserInfoBean.getHeadPhoto()).into(ivHeadPortrait);
                }
            }

           // The profile id is stored as a string under the key "userId".
           SpUtil.put(getActivity(),"userId",String.valueOf(myUserInfoBean.getId()));
        }
    }
    /**
     * Errors are ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void showUserInfoError(ApiError error) {

    }
    @OnClick({R.id.ll_processing, R.id.ll_evaluated, R.id.ll_closed, R.id.ll_all, R.id.rl_integral_lottery,  R.id.rl_myaccount, R.id.rl_integraltask,
                R.id.rl_sharefriends, R.id.rl_clearcache, R.id.rl_setup, R.id.rl_personinforma})
    public void onClick(View view) {
        // One handler serves all eleven annotated rows by switching on the view id; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.ll_processing:
                // The four record rows differ only in the TextItem string passed to
                // EventBus.getDefault().post, so these strings must stay distinct.
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextItem("recordprocessing"));
                break;
            case R.id.ll_evaluated:
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextItem("recordevaluated"));
                break;
            case R.id.ll_closed:
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextItem("recordclosed"));
                break;
            case R.id.ll_all:
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextItem("recordall"));
                break;
            // The remaining rows each open one screen through IntentUtils.startActivityWithAnim,
            // except the cache row, which goes to clearCache.
            case R.id.rl_integral_lottery:
                IntentUtils.startActivityWithAnim(getActivity(), LuckDrawActivity.class);
                break;
            case R.id.rl_myaccount:
                IntentUtils.startActivityWithAnim(getActivity(), MyAccountActivity.class);
                break;
            case R.id.rl_integraltask:
                IntentUtils.startActivityWithAnim(getActivity(), IntegralTaskActivity.class);
                break;
            case R.id.rl_sharefriends:
                IntentUtils.startActivityWithAnim(getActivity(), ShareFriendsActivity.class);
                break;
            case R.id.rl_clearcache:
                clearCache();
                break;
            case R.id.rl_setup:
                IntentUtils.startActivityWithAnim(getActivity(), SetupActivity.class);
                break;
            case R.id.rl_personinforma:
                IntentUtils.startActivityWithAnim(getActivity(), PersoInformaActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the caller; binding uses
        // this root so the fields come from this layout.
        rootView5 = inflater.inflate(R.layout.fragment_mine_layout, container, false);
        ButterKnife.bind(this, rootView5);
        return rootView5;
    }
   
}
