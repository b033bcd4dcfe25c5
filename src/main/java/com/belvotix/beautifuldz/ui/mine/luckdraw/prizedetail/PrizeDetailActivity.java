/*
 * Displays the details of one lottery prize and, for prize type 0, whether a delivery address has
 * been set, with a way into address entry. initPreData reads the saved token and the prize id from
 * the launching intent, and wires a UserPrizeDetailPresenter to this view. onResume asks that
 * presenter for the detail. The presenter then calls showUserPrizeDetail or
 * showUserPrizeDetailError. Tapping the address prompt or the address row opens AddAddressActivity
 * with the same prize id. Returning from it triggers onResume again, so the address shown is
 * reloaded.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.UserPrizeDetailBean;
import com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress.AddAddressActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import app.prize.detail.UserPrizeDetailModel;
import app.prize.detail.UserPrizeDetailPresenter;
import app.prize.detail.UserPrizeDetailView;
import app.navigation.IntentUtils;
import app.util.SpUtil;
import app.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：开奖信息详情页
 */

public class PrizeDetailActivity extends BaseActivity implements UserPrizeDetailView {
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


    @BindView(R.id.iv_prize)
    public ImageView ivPrize;
    @BindView(R.id.tv_prize_name)
    public TextView tvPrizeName;
    @BindView(R.id.tv_prize_number)
    public TextView tvPrizeNumber;
    @BindView(R.id.tv_prize_describe)
    public TextView tvPrizeDescribe;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_package_mail)
    public TextView tvPackageMail;
    @BindView(R.id.iv_add_address)
    public ImageView ivAddAddress;
    @BindView(R.id.ll_no_address)
    public LinearLayout llNoAddress;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.ll_head_portrait)
    public LinearLayout llHeadPortrait;

    /**
     * Created in initPreData and used in onResume, so initPreData must run before the first
     * onResume or the load call fails on a null presenter.
     */
    public UserPrizeDetailPresenter presenter18;
    public String token;
    /**
     * Taken from the "id" intent extra. It is 0 when the extra is absent, and that 0 is still sent
     * to the server and to AddAddressActivity.
     */
    public Integer prizeId;


    /**
     * Sets the title text, attaches the presenter to this view with a fresh model, and loads the
     * request parameters before any network call is made.
     */
    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.prize_information));
        presenter18 = new UserPrizeDetailPresenter();
        UserPrizeDetailModel model = new UserPrizeDetailModel();
        presenter18.attach(this, model);
        // Reads the session token from shared preferences under the key "tokon", falling back to
        // an empty string when nothing is stored.
        token = (String) SpUtil.get(this, "tokon", "");
        prizeId = getIntent().getIntExtra("id", 0);
        ViewUtils.setCornerRadius(llHeadPortrait, 10);
        ViewUtils.setCornerRadius(ivPrize, 10);
    }

    //1.重重写showUserPrizeDetail方法，在该方法里处理数据
    @Override
    public void showUserPrizeDetail(UserPrizeDetailBean userDetailBean) {
        // A null bean is ignored, so whatever was shown before stays on screen. Below, a main
        // image path starting with "http" (which also matches "https") is loaded as is. Any other
        // path, such as "/img/p.png", is prefixed with Constants.serverAddress first.
        if (userDetailBean != null) {
            //奖品类型不为0时不需要设置地址
            if (userDetailBean.getPrizeType() != 0) {
                // For a non-zero prize type both address panels are hidden, so neither the
                // add-address prompt nor the address row can be tapped.
                llNoAddress.setVisibility(View.GONE);
                rlAddress.setVisibility(View.GONE);
            } else {
                //判断是否设置了地址
                switch (userDetailBean.getAddress()) {
                    // The server sends the literal "1" in the address field to mean no address
                    // exists yet. Only the add-address prompt is shown in that case.
                    case "1":
                        //新建地址
                        llNoAddress.setVisibility(View.VISIBLE);
                        rlAddress.setVisibility(View.GONE);
                        break;
                    default:
                        //展示地址
                        llNoAddress.setVisibility(View.GONE);
                        rlAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText(userDetailBean.getAddress());
                        // Joins contact and phone with a slash; for example, name "A" and phone
                        // "123" display as "A/123".
                        tvName.setText(userDetailBean.getName() + "/" + userDetailBean.getPhone());
                        break;
                }
            }
            //判断图片地址是网络还是服务器
            if (userDetailBean.getMainImg().startsWith("http")) {
                //图片地址，网络地址
                Glide.with(this).load(userDetailBean.getMainImg()).into(ivPrize);
            } else {
                //图片地址，后台服务器地址
                Glide.with(this).load(Constants.serverAddress + userDetailBean.getMainImg()).into(ivPrize);
            }
            tvPrizeName.setText(userDetailBean.getpName());
            tvPrizeNumber.setText(userDetailBean.getNumber());
            tvPrizeDescribe.setText(userDetailBean.getDescription());
            tvTime.setText(userDetailBean.getCreateTime());

            tvState.setText(userDetailBean.getStatusName());

            //离邮概况
            tvPackageMail.setText(userDetailBean.getSendFlag());
        }

    }

    //2.重重写showUserPrizeDetailError方法，错误信息不做处理
    @Override
    public void showUserPrizeDetailError(ApiError error) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize_detail;
    }


    /**
     * Both the add-address icon and the existing address row lead to the same screen, so an
     * address can be created or edited the same way.
     */
    @OnClick({R.id.iv_add_address, R.id.tab_iv_left, R.id.rl_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_address:
            case R.id.rl_address:
                // The prize id is passed under the key "id", which AddAddressActivity reads back
                // with getIntExtra.
                Map<String, Object> parms = new HashMap<>();
                parms.put("id", prizeId);
                IntentUtils.startActivityWithExtras(this, parms, AddAddressActivity.class);
                break;
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the address after AddAddressActivity saves and
        // finishes.
        presenter18.loadUserPrizeDetail(token, prizeId);
    }
}
