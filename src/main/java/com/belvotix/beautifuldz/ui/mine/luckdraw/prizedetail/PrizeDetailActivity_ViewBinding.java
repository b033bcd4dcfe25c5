/*
 * Connects PrizeDetailActivity's annotated fields and click handler to views in its inflated
 * layout, and undoes that link on request. The constructor looks up each view by id in the source
 * view and stores it in the matching field of the target. For the three clickable views, it also
 * installs a listener that forwards the click to target.onClick. unbind clears the fields and
 * listeners. It may be called only once per binding.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class PrizeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It is set to null at unbind, which marks the
   * binding as released.
   */
  public PrizeDetailActivity target;

  /**
   * The clickable views are held separately from the target's fields so their listeners can still
   * be removed in unbind, even after those fields are nulled.
   */
  public View tabIvLeftView;
  public View ivAddAddressView;
  public View rlAddressView;

  /**
   * Each lookup is required: if a view with the given id is missing from the source, or has the
   * wrong type, the library throws with the quoted field description, so the layout must contain
   * every id used here.
   */
  public PrizeDetailActivity_ViewBinding(final PrizeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // The back icon is looked up as a plain View first, so the same reference can receive a
    // listener and also be cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onClick, which
    // switches on the view id.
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
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    target.llHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ll_head_portrait, "field 'llHeadPortrait'", LinearLayout.class);
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    target.tvPrizeNumber = Utils.findRequiredViewAsType(source, R.id.tv_prize_number, "field 'tvPrizeNumber'", TextView.class);
    target.tvPrizeDescribe = Utils.findRequiredViewAsType(source, R.id.tv_prize_describe, "field 'tvPrizeDescribe'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPackageMail = Utils.findRequiredViewAsType(source, R.id.tv_package_mail, "field 'tvPackageMail'", TextView.class);
    // The add-address icon gets the same forwarding listener. It leads to the same onClick case as
    // the address row below.
    view = Utils.findRequiredView(source, R.id.iv_add_address, "field 'ivAddAddress' and method 'onClick'");
    target.ivAddAddress = Utils.castView(view, R.id.iv_add_address, "field 'ivAddAddress'", ImageView.class);
    ivAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The address row is bound last. Its cast is to RelativeLayout, matching the type of the
    // rlAddress field.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases references to the views so the activity no longer points at the old layout.
   */
  @Override
  public void unbind() {
    PrizeDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so an unbind that fails partway still counts as done.
    this.target = null;

    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.ivPrize = null;
    target.llHeadPortrait = null;
    target.tvPrizeName = null;
    target.tvPrizeNumber = null;
    target.tvPrizeDescribe = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvPackageMail = null;
    target.ivAddAddress = null;
    target.llNoAddress = null;
    target.ivNext = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvName = null;
    target.rlAddress = null;

    // Removing the listeners stops late clicks from calling onClick on an activity whose view
    // fields are now null.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    ivAddAddressView.setOnClickListener(null);
    ivAddAddressView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
