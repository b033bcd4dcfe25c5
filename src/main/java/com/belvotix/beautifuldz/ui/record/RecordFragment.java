/*
 * Shows the report-record screen as four swipeable pages, each a RecordVipaFragment for one status
 * index from 0 to 3, under a row of four tabs. onCreateView inflates the layout, registers with
 * EventBus and binds the views, and initView then builds the page list and installs the pager
 * adapter. The selected tab is kept in step with the page from three sources: swiping
 * (onPageSelected), tapping a tab row (onClick) and an EventBus TextItem (onMessageEvent). Each
 * route passes the same number to updateTabStyles and setCurrentItem, so a tab index must always
 * equal its page index.
 */
package com.belvotix.beautifuldz.ui.record;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.util.TextItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belvotix.beautifuldz.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报案记录
 */
public class RecordFragment extends BaseFragment {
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
    @BindView(R.id.vp_content)
    public ViewPager vpContent;
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.iv_all)
    public ImageView ivAll;
    @BindView(R.id.rl_all)
    public RelativeLayout rlAll;
    @BindView(R.id.tv_processing)
    public TextView tvProcessing;
    @BindView(R.id.iv_processing)
    public ImageView ivProcessing;
    @BindView(R.id.rl_processing)
    public RelativeLayout rlProcessing;
    @BindView(R.id.tv_evaluated)
    public TextView tvEvaluated;
    @BindView(R.id.iv_evaluated)
    public ImageView ivEvaluated;
    @BindView(R.id.rl_evaluated)
    public RelativeLayout rlEvaluated;
    @BindView(R.id.tv_closed)
    public TextView tvClosed;
    @BindView(R.id.iv_closed)
    public ImageView ivClosed;
    @BindView(R.id.rl_closed)
    public RelativeLayout rlClosed;
    public View rootView8;
    /**
     * Page fragments in pager order; each list index is at once the tab index, the pager position
     * and the status index given to RecordVipaFragment.newInstance, so the adapter can read it
     * directly by position.
     */
    public List<Fragment> fragments;
    public RecordVipaFragment allFragment, processingFragment, evaluatedFragment, closedFragment;
    @Override
    public void initView() {
        super.initView();
        allFragment = new RecordVipaFragment();
        processingFragment = new RecordVipaFragment();
        evaluatedFragment = new RecordVipaFragment();
        closedFragment = new RecordVipaFragment();
        fragments = new ArrayList<>();
        // Each page receives its status index as an argument; a RecordVipaFragment without
        // arguments skips its whole setup in onViewCreated.
        fragments.add(RecordVipaFragment.newInstance(0));
        fragments.add(RecordVipaFragment.newInstance(1));
        fragments.add(RecordVipaFragment.newInstance(2));
        fragments.add(RecordVipaFragment.newInstance(3));
        // Runs only after the list is filled, because the adapter's getCount and getItem read
        // fragments.
        setupViewPager();
    }

    @Override
    public void initData() {
        super.initData();
        // Hides the left header icon and puts the report-record title into the left text slot
        // instead.
        tabIvLeft.setVisibility(View.GONE);
        tabTvLeft.setText(getResources().getString(R.string.report_record));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Keeps tab styling in step with swipes; the two scroll callbacks stay empty because only
        // the finally selected page affects the tabs.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }


            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) { }

            @Override
            public void onPageScrollStateChanged(int arg0) { }
        });
    }

    /**
     * 选中状态样式
     */
    public final void updateTabStyles(int type) {
        // Bolds the chosen tab, colors it black_text and shows its indicator, and resets the other
        // three to normal weight, integral_text color and a hidden indicator. Indexes 0, 1 and 2
        // select all, processing and evaluated; any other value, 3 or not, falls to default and
        // selects closed, so updateTabStyles(7) looks the same as updateTabStyles(3).
        switch (type) {
            case 0:
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvClosed.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvEvaluated.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvProcessing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // getResources() needs the fragment to be attached to a context; calling this
                // method while detached throws IllegalStateException.
                tvAll.setTextColor(getResources().getColor(R.color.black_text));
                tvClosed.setTextColor(getResources().getColor(R.color.integral_text));
                tvEvaluated.setTextColor(getResources().getColor(R.color.integral_text));
                tvProcessing.setTextColor(getResources().getColor(R.color.integral_text));

                ivProcessing.setVisibility(View.GONE);
                ivEvaluated.setVisibility(View.GONE);
                ivAll.setVisibility(View.VISIBLE);
                ivClosed.setVisibility(View.GONE);
                break;
            case 1:
                tvProcessing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvClosed.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvEvaluated.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvProcessing.setTextColor(getResources().getColor(R.color.black_text));
                tvClosed.setTextColor(getResources().getColor(R.color.integral_text));
                tvEvaluated.setTextColor(getResources().getColor(R.color.integral_text));
                tvAll.setTextColor(getResources().getColor(R.color.integral_text));

                ivAll.setVisibility(View.GONE);
                ivEvaluated.setVisibility(View.GONE);
                ivClosed.setVisibility(View.GONE);
                ivProcessing.setVisibility(View.VISIBLE);
                break;

            case 2:
                tvEvaluated.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvClosed.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvProcessing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvEvaluated.setTextColor(getResources().getColor(R.color.black_text));
                tvClosed.setTextColor(getResources().getColor(R.color.integral_text));
                tvProcessing.setTextColor(getResources().getColor(R.color.integral_text));
                tvAll.setTextColor(getResources().getColor(R.color.integral_text));

                ivProcessing.setVisibility(View.GONE);
                ivAll.setVisibility(View.GONE);
                ivClosed.setVisibility(View.GONE);
                ivEvaluated.setVisibility(View.VISIBLE);
                break;

            default:
                tvClosed.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvEvaluated.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvProcessing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvClosed.setTextColor(getResources().getColor(R.color.black_text));
                tvEvaluated.setTextColor(getResources().getColor(R.color.integral_text));
                tvProcessing.setTextColor(getResources().getColor(R.color.integral_text));
                tvAll.setTextColor(getResources().getColor(R.color.integral_text));


                ivProcessing.setVisibility(View.GONE);
                ivEvaluated.setVisibility(View.GONE);
                ivAll.setVisibility(View.GONE);
                ivClosed.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * 初始化ViewPager
     */
    public void setupViewPager() {
        // Styles tab 0 up front because the pager starts on item 0, and setting the adapter fires
        // no onPageSelected for that first page.
        updateTabStyles(0);
        vpContent.setOffscreenPageLimit(0);
        // The child fragment manager is used because the pages are nested inside this fragment;
        // the adapter then adds and reattaches them itself.
        vpContent.setAdapter(new RecordFragment.RecordPagerAdapter(getChildFragmentManager()));
    }

    /**
     * Serves the prebuilt fragments by position. FragmentPagerAdapter calls getItem only when the
     * child manager holds no fragment for that position yet, so after a state restore the stored
     * pages are shown instead of these list entries.
     */
    public class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick({R.id.rl_all, R.id.rl_processing, R.id.rl_evaluated, R.id.rl_closed})
    public void onClick(View view) {
        // Styles the tab before moving the pager; the direct call matters when the tapped page is
        // already current, since setCurrentItem then fires no onPageSelected.
        switch (view.getId()) {
            case R.id.rl_all:
                updateTabStyles(0);
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_processing:
                updateTabStyles(1);
                vpContent.setCurrentItem(1);
               break;
            case R.id.rl_evaluated:
                updateTabStyles(2);
                vpContent.setCurrentItem(2);
                break;
            case R.id.rl_closed:
                updateTabStyles(3);
                vpContent.setCurrentItem(3);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView8 = inflater.inflate(R.layout.fragment_record_layout, container, false);
        // Registering lets onMessageEvent receive TextItem posts from elsewhere in the app.
        EventBus.getDefault().register(this);

        // Fills the @BindView fields through RecordFragment_ViewBinding and wires the four tab
        // rows to onClick; every method here that touches a view needs this to have run first.
        ButterKnife.bind(this, rootView8);

        return rootView8;
    }

    /**
     * Delivered on the main thread, so views may be changed directly. The texts recordall,
     * recordprocessing, recordevaluated and recordclosed select tabs 0 to 3 and any other text is
     * ignored; a null text throws NullPointerException, because a String switch calls hashCode on
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextItem textItem) {
        switch (textItem.getText()) {
            case "recordall":
                updateTabStyles(0);
                vpContent.setCurrentItem(0);
                break;

            case "recordprocessing":
                updateTabStyles(1);
                vpContent.setCurrentItem(1);
                break;
            case "recordevaluated":
                updateTabStyles(2);
                vpContent.setCurrentItem(2);
                break;
            case "recordclosed":
                updateTabStyles(3);
                vpContent.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
