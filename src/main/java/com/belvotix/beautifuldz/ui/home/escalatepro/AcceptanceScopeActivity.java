/*
 * Shows two fragment pages in a ViewPager, with a parts page at index 0 and an event page at index
 * 1, plus two bottom tabs that mirror the current page. The fragment list is filled first. The
 * pager then gets an adapter that reads that list and a page listener that restyles the tabs. Both
 * tab taps and swipes end in updateBottomTabs, so the tab styling follows the selected page, and
 * the left header icon closes the screen.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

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

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belvotix.beautifuldz.R;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceScopeActivity extends BaseActivity {


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.view_top)
    LinearLayout viewTop;
    @BindView(R.id.view_statebar)
    View viewStatebar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_bottom_parts)
    TextView tvBottomParts;
    @BindView(R.id.iv_bottom_parts)
    ImageView ivBottomParts;
    @BindView(R.id.rl_bottom_parts)
    RelativeLayout rlBottomParts;
    @BindView(R.id.tv_bottom_event)
    TextView tvBottomEvent;
    @BindView(R.id.iv_bottom_event)
    ImageView ivBottomEvent;
    @BindView(R.id.rl_bottom_event)
    RelativeLayout rlBottomEvent;
    @BindView(R.id.tab_tv_iv_left)
    TextView tabTvIvLeft;
    /**
     * Pages in pager order. The adapter reads this list directly, so a list index is the same page
     * index that updateBottomTabs receives.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_acceptance_scope;
    }

    @Override
    public void initView() {
        super.initView();
        // Order matters: position 0 must be the parts page and position 1 the event page, to match
        // updateBottomTabs and the click handler.
        fragments.add(new PartsFragment());
        fragments.add(new EventFragment());
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.acceptance_scope));
    }

    @Override
    public void initListener() {
        super.initListener();
        // With only two pages, this limit keeps both fragments attached as the user switches
        // between them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager()));

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes reach the bottom tabs only through this callback.
                updateBottomTabs(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Restyles the bottom tabs for a page index. The selected tab gets bold black text and a
     * visible indicator, and the other gets normal text in the integral_text colour with its
     * indicator gone. Any non-zero index counts as the event tab, so 1 bolds the event label and
     * hides the parts indicator.
     */
    private void updateBottomTabs(int i) {
        if (0 != i) {
            tvBottomParts.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvBottomEvent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBottomEvent.setTextColor(getResources().getColor(R.color.black_text));
            tvBottomParts.setTextColor(getResources().getColor(R.color.integral_text));
            ivBottomEvent.setVisibility(View.VISIBLE);
            ivBottomParts.setVisibility(View.GONE);
        } else {//0
            tvBottomParts.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBottomEvent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvBottomParts.setTextColor(getResources().getColor(R.color.black_text));
            tvBottomEvent.setTextColor(getResources().getColor(R.color.integral_text));
            ivBottomEvent.setVisibility(View.GONE);
            ivBottomParts.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.rl_bottom_event,R.id.rl_bottom_parts,R.id.tab_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bottom_parts:
                // Styled here because setCurrentItem fires onPageSelected only when the page
                // actually changes, so tapping the tab already shown still gets consistent
                // styling. On a real change the second, identical update is harmless.
                updateBottomTabs(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.rl_bottom_event:
                updateBottomTabs(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }

    /**
     * Inner class so it can read the activity's fragments list. Both getCount and getItem delegate
     * to that list, so the pages are the instances built in initView.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        public TabFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
