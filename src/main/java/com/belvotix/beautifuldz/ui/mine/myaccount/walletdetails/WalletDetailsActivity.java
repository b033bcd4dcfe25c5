/*
 * Shows the wallet details screen, where three tab headers sit over a ViewPager holding three
 * WalletDetailsFragment pages, created with arguments 0, 1 and 2. initView fills the shared
 * fragments list, and initListener attaches an adapter that reads that list, so the list must be
 * filled before the adapter is set. The tabs and the pager are kept in step from both directions.
 * A swipe reaches updateTabs through the page-change listener, while a header click calls
 * updateTabs and then moves the pager.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 钱包明细 <p>
 */
public class WalletDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.iv_all)
    public ImageView ivAll;
    @BindView(R.id.rl_all)
    public RelativeLayout rlAll;
    @BindView(R.id.tv_income)
    public TextView tvIncome;
    @BindView(R.id.iv_income)
    public ImageView ivIncome;
    @BindView(R.id.rl_income)
    public RelativeLayout rlIncome;
    @BindView(R.id.tv_expenditure)
    public TextView tvExpenditure;
    @BindView(R.id.iv_expenditure)
    public ImageView ivExpenditure;
    @BindView(R.id.rl_expenditure)
    public RelativeLayout rlExpenditure;
    @BindView(R.id.vp_content)
    public ViewPager vpContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_details;
    }

    @Override
    public void initView() {
        super.initView();
        // Each entry's index is both its page position and the argument passed to the fragment, so
        // entry 1 is the page the income header and updateTabs(1) refer to.
        fragments = new ArrayList<>();

        fragments.add(new WalletDetailsFragment().newInstance(0));
        fragments.add(new WalletDetailsFragment().newInstance(1));
        fragments.add(new WalletDetailsFragment().newInstance(2));
    }

    @Override
    public void initPreData() {
        super.initPreData();
        // Puts the screen title into the left text view of the top bar.
        tabTvIvLeft.setText(getResources().getString(R.string.wallet_details));
    }

    @Override
    public void initListener() {
        super.initListener();
        // A limit of 3 covers both neighbours of any of the three pages, so no page view is
        // destroyed while swiping. Each fragment's first request in onViewCreated therefore runs
        // only once.
        vpContent.setOffscreenPageLimit(3);
        vpContent.setAdapter(new WalletPagerAdapter(getSupportFragmentManager()));
        // Keeps the header highlight in step when the user swipes instead of clicking a header.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                updateTabs(arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    /**
     * Serves the pages straight from the activity's fragments list, so the page count always
     * equals that list's size.
     */
    public class WalletPagerAdapter extends FragmentPagerAdapter {

        public WalletPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position is used as a direct index into fragments, so it must stay below the
            // count returned by getCount().
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    public List<Fragment> fragments;

    /**
     * Bolds the label of the chosen tab, sets the other two to normal, and shows only the chosen
     * tab's indicator image. Any value other than 0 or 1 falls into default, so pos 2, or even 5,
     * highlights the expenditure tab.
     */
    public final void updateTabs(int pos) {
        switch (pos) {
            case 0:
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvIncome.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvExpenditure.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                //底部指示控件的可见与隐藏设定
                ivIncome.setVisibility(View.GONE);
                ivExpenditure.setVisibility(View.GONE);
                ivAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvIncome.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvExpenditure.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                //底部指示控件的可见与隐藏设定
                ivAll.setVisibility(View.GONE);
                ivExpenditure.setVisibility(View.GONE);
                ivIncome.setVisibility(View.VISIBLE);
                break;
            default:
                tvExpenditure.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvIncome.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                //底部指示控件的可见与隐藏设定
                ivAll.setVisibility(View.GONE);
                ivIncome.setVisibility(View.GONE);
                ivExpenditure.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The back arrow closes the screen. A header click calls updateTabs itself because ViewPager
     * raises no selection event when the clicked page is already current. When the page does
     * change, onPageSelected calls updateTabs again with the same value, which leaves the result
     * unchanged.
     */
    @OnClick({R.id.tab_iv_left, R.id.rl_all, R.id.rl_income, R.id.rl_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.rl_all:
                updateTabs(0);
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_income:
                updateTabs(1);
                vpContent.setCurrentItem(1);
                break;
            case R.id.rl_expenditure:
                updateTabs(2);
                vpContent.setCurrentItem(2);
                break;
        }
    }
}
