/*
 * Binds PrizeRecordActivity's header views, both RecyclerViews, the SmartRefreshLayout and the
 * four section layouts by ID, casting each to its field type. It also forwards taps on the left
 * bar icon to onClick. unbind clears all of those fields once and detaches the click listener;
 * calling it again throws.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvotix.beautifuldz.R;

public class PrizeRecordActivity_ViewBinding implements Unbinder {
  public PrizeRecordActivity target;

  /**
   * Retained apart from target.tabIvLeft, so the listener can be removed even after that field is
   * set to null.
   */
  public View tabIvLeftClickListenerView;

  public PrizeRecordActivity_ViewBinding(final PrizeRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this ID, so a renamed or removed view fails at
    // bind time rather than later as a null field.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView before the assignment, and names the
    // field in the failure message.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerHis = Utils.findRequiredViewAsType(source, R.id.recycler_his, "field 'recyclerHis'", RecyclerView.class);
    // The activity reads this field in initPreData and initListener to configure load-more.
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", SmartRefreshLayout.class);
    target.llUnderreview = Utils.findRequiredViewAsType(source, R.id.ll_underreview, "field 'llUnderreview'", LinearLayout.class);
    target.llHistoricalRecords = Utils.findRequiredViewAsType(source, R.id.ll_historical_records, "field 'llHistoricalRecords'", LinearLayout.class);
    target.llAward = Utils.findRequiredViewAsType(source, R.id.ll_award, "field 'llAward'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrizeRecordActivity target = this.target;
    // target doubles as the bound flag: it is non-null only between construction and the first
    // unbind.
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
    target.recyclerView = null;
    target.recyclerHis = null;
    target.easylayout = null;
    target.llUnderreview = null;
    target.llHistoricalRecords = null;
    target.llAward = null;
    target.llNoData = null;

    // The listener is removed through the saved view reference because target.tabIvLeft was
    // already nulled above.
    tabIvLeftClickListenerView.setOnClickListener(null);
    tabIvLeftClickListenerView = null;
  }
}
