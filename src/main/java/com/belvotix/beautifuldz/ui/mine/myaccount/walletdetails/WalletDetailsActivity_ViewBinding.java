/*
 * Wires WalletDetailsActivity's annotated fields and click handler to the views inside source. The
 * constructor finds each view by id and stores it in the matching activity field. It attaches a
 * click listener to four of those views, and each listener forwards to the activity's onClick.
 * Those four views are also kept here so that unbind can detach their listeners. unbind clears
 * every field it set and every listener it attached, and a second call fails because target is
 * already null.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class WalletDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind. unbind uses it to detect that bindings were
     * already cleared.
     */
    public WalletDetailsActivity target;

    /**
     * These four hold the clickable views so unbind can remove their listeners after the activity
     * fields have been nulled.
     */
    public View viewTabIvLeft;
    public View viewRlAll;
    public View viewRlIncome;
    public View viewRlExpenditure;

    /**
     * Every lookup uses the required form, so a layout that lacks any of these ids fails here,
     * with the quoted field description in the error, instead of leaving a null field.
     */
    public WalletDetailsActivity_ViewBinding(final WalletDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
        // The description names both the field and the method because this view serves as a field
        // and as a click source.
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        viewTabIvLeft = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled. Double taps on the back arrow or a header therefore reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        // Same pattern as the back arrow: the all header is cast, stored for unbind and routed to
        // onClick.
        view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
        target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        viewRlAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.ivIncome = Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'ivIncome'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onClick'");
        target.rlIncome = Utils.castView(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
        viewRlIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
        target.ivExpenditure = Utils.findRequiredViewAsType(source, R.id.iv_expenditure, "field 'ivExpenditure'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_expenditure, "field 'rlExpenditure' and method 'onClick'");
        target.rlExpenditure = Utils.castView(view, R.id.rl_expenditure, "field 'rlExpenditure'", RelativeLayout.class);
        viewRlExpenditure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager is bound last, and initListener uses it to attach the adapter and page
        // listener.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WalletDetailsActivity target = this.target;
        // The target is taken and nulled first, so a repeated call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatebar = null;
        target.tabIvLeft = null;
        target.tabTvIvLeft = null;
        target.tabTvLeft = null;
        target.tabTvTopTitle = null;
        target.tabIvRight = null;
        target.tabTvRight = null;
        target.viewTop = null;
        target.tvAll = null;
        target.ivAll = null;
        target.rlAll = null;
        target.tvIncome = null;
        target.ivIncome = null;
        target.rlIncome = null;
        target.tvExpenditure = null;
        target.ivExpenditure = null;
        target.rlExpenditure = null;
        target.vpContent = null;

        // Listeners are detached from the saved views rather than from target fields, because
        // those fields were just set to null above.
        viewTabIvLeft.setOnClickListener(null);
        viewTabIvLeft = null;
        viewRlAll.setOnClickListener(null);
        viewRlAll = null;
        viewRlIncome.setOnClickListener(null);
        viewRlIncome = null;
        viewRlExpenditure.setOnClickListener(null);
        viewRlExpenditure = null;
    }
}
