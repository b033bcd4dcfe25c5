/*
 * Looks up the views under a root view by resource id, casts each to its declared type and writes
 * it into the matching ZalveTiaActivity field. For eight of those views, the constructor also
 * keeps the view in its own field and installs a listener that forwards taps to the activity's
 * single onClick. unbind() runs the reverse in a fixed order. It first drops its own target
 * reference, which serves as the once-only guard. It then nulls every view field on the activity
 * and finally detaches the eight listeners. The constructor must finish before unbind() is called.
 */
package com.belvotix.beautifuldz.ui.home.zalvetia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;

/**
 * Binds the views under a root view to the fields of a ZalveTiaActivity and sends their taps to
 * its onClick. unbind() undoes both. Each instance binds one target and can be unbound only once.
 */
public class ZalveTiaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value is how a second unbind() call is
   * detected.
   */
  public ZalveTiaActivity target;

  /**
   * This and the next seven View fields hold the tappable views, uncast. unbind() can then remove
   * their listeners after the activity's own fields have been nulled.
   */
  public View tabIvLeftView;

  public View ivSearchView;

  public View buPendingDisposalView;

  public View ivClearView;

  public View linSearchTypeView;

  public View rlTypeOneView;

  public View rlTypeTwoView;

  public View tvSearchView;

  /**
   * Any missing id or wrong view type makes the Utils lookup throw during construction. The
   * description string only names the field in that error message, so a layout that lacks one of
   * these ids cannot be bound at all.
   */
  public ZalveTiaActivity_ViewBinding(ZalveTiaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType is the find and the cast in one call. It is used for every view that
    // needs no click handling.
    target.ivTopback = Utils.findRequiredViewAsType(source, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    View view;
    // For views with a click handler, finding and casting are split. The uncast View can then be
    // stored in tabIvLeftView and given a listener while the cast copy goes to the activity.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before calling doClick.
    // Every listener here calls the same target.onClick, so that method must tell the eight views
    // apart by the View it receives. The anonymous class captures the constructor's target
    // parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bu_pending_disposal, "field 'buPendingDisposal' and method 'onClick'");
    target.buPendingDisposal = Utils.castView(view, R.id.bu_pending_disposal, "field 'buPendingDisposal'", Button.class);
    buPendingDisposalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.tvUploadNumber = Utils.findRequiredViewAsType(source, R.id.tv_upload_number, "field 'tvUploadNumber'", TextView.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvEventAddress = Utils.findRequiredViewAsType(source, R.id.tv_event_address, "field 'tvEventAddress'", TextView.class);
    target.tvCaseCategory = Utils.findRequiredViewAsType(source, R.id.tv_case_category, "field 'tvCaseCategory'", TextView.class);
    target.llItemCase = Utils.findRequiredViewAsType(source, R.id.ll_item_case, "field 'llItemCase'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // rlBottom is bound as a LinearLayout. The cast fails if the layout declares another view type
    // under rl_bottom.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerSearchview = Utils.findRequiredViewAsType(source, R.id.recycler_searchview, "field 'recyclerSearchview'", RecyclerView.class);
    target.tvCasestate = Utils.findRequiredViewAsType(source, R.id.tv_casestate, "field 'tvCasestate'", TextView.class);
    // The pull-to-refresh container comes from the EasyRefreshLayout library and is bound like any
    // other view.
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_search_type, "field 'linSearchType' and method 'onClick'");
    target.linSearchType = Utils.castView(view, R.id.lin_search_type, "field 'linSearchType'", LinearLayout.class);
    linSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linSelectSearchType = Utils.findRequiredViewAsType(source, R.id.lin_select_search_type, "field 'linSelectSearchType'", LinearLayout.class);
    // rlTypeOne and rlTypeTwo both forward to the same onClick as every other tappable view, so a
    // change to either handler's id must be matched in that method.
    view = Utils.findRequiredView(source, R.id.rl_type_one, "field 'rlTypeOne' and method 'onClick'");
    target.rlTypeOne = Utils.castView(view, R.id.rl_type_one, "field 'rlTypeOne'", RelativeLayout.class);
    rlTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type_two, "field 'rlTypeTwo' and method 'onClick'");
    target.rlTypeTwo = Utils.castView(view, R.id.rl_type_two, "field 'rlTypeTwo'", RelativeLayout.class);
    rlTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'tvShowType'", TextView.class);
    target.tvTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'tvTypeOne'", TextView.class);
    target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    target.imgTypeOne = Utils.findRequiredViewAsType(source, R.id.img_type_one, "field 'imgTypeOne'", ImageView.class);
    target.imgTypeTwo = Utils.findRequiredViewAsType(source, R.id.img_type_two, "field 'imgTypeTwo'", ImageView.class);
    // tvSearch is the last tappable view, which makes eight in all. Each has a stored View field
    // that unbind() detaches.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor in three steps. It guards and clears the target, then nulls the
   * activity's view fields, then removes the listeners. After it returns, this instance can only
   * throw on further unbind() calls.
   */
  @Override
  public void unbind() {
    // A local copy is read first, so the rest of the method still has the activity after
    // this.target is cleared.
    ZalveTiaActivity target = this.target;
    // A second call finds this.target null and throws IllegalStateException instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before any other work means an exception later in the method still
    // leaves the binding marked as unbound.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity keeps no
    // references to these views.
    target.ivTopback = null;
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.ivSearch = null;
    target.llNoSearch = null;
    target.buPendingDisposal = null;
    target.tvTimes = null;
    target.tvTime = null;
    target.ivPhoto = null;
    target.rlPhoto = null;
    target.tvUploadNumber = null;
    target.tvUploadTime = null;
    target.tvEventAddress = null;
    target.tvCaseCategory = null;
    target.llItemCase = null;
    target.tvHistory = null;
    target.recyclerView = null;
    target.rlBottom = null;
    target.ivClear = null;
    target.etSearch = null;
    target.recyclerSearchview = null;
    target.tvCasestate = null;
    target.easylayout = null;
    target.linSearchType = null;
    target.linSelectSearchType = null;
    target.rlTypeOne = null;
    target.rlTypeTwo = null;
    target.tvShowType = null;
    target.tvTypeOne = null;
    target.tvTypeTwo = null;
    target.imgTypeOne = null;
    target.imgTypeTwo = null;
    target.tvSearch = null;

    // Removing the listeners is still needed after the nulling above. Each anonymous listener
    // holds the captured target parameter, so a view that outlives this binding would otherwise
    // keep the activity reachable and call its onClick on a later tap.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    buPendingDisposalView.setOnClickListener(null);
    buPendingDisposalView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    linSearchTypeView.setOnClickListener(null);
    linSearchTypeView = null;
    rlTypeOneView.setOnClickListener(null);
    rlTypeOneView = null;
    rlTypeTwoView.setOnClickListener(null);
    rlTypeTwoView = null;
    // tvSearchView is the last of the eight stored views. After this line, every field of this
    // instance is null.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
