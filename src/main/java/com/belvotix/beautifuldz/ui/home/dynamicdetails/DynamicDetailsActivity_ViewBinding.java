/*
 * Connects DynamicDetailsActivity to its layout: the constructor looks up each view by id in
 * source, casts it to the field's type and stores it in the activity's field, and a failed lookup
 * throws with the description naming the field. The back icon, like, share and comment-bar views
 * also get a DebouncingOnClickListener that forwards to the activity's onClick. Those four views
 * are kept in this binding so unbind can later remove their listeners. unbind may run once; after
 * it, every view field of the activity that was bound here is null.
 */
package com.belvotix.beautifuldz.ui.home.dynamicdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already unbound.
   */
  public DynamicDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener from the back icon; the next three fields serve
   * the same purpose for like, share and comment.
   */
  public View viewTabIvLeft;

  public View viewRlThumbsup;

  public View viewRlForward;

  public View viewLlToComment;

  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // The description names both the field and the onClick method, and goes into the exception
    // message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    viewTabIvLeft = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, then
    // passes the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType does in one step the lookup and the cast used separately for the
    // clickable views.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvThumbsup = Utils.findRequiredViewAsType(source, R.id.tv_thumbsup, "field 'tvThumbsup'", TextView.class);
    target.tvThumbsupNumber = Utils.findRequiredViewAsType(source, R.id.tv_thumbsup_number, "field 'tvThumbsupNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_thumbsup, "field 'rlThumbsup' and method 'onClick'");
    target.rlThumbsup = Utils.castView(view, R.id.rl_thumbsup, "field 'rlThumbsup'", RelativeLayout.class);
    viewRlThumbsup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'tvForward'", TextView.class);
    target.tvForwardNumber = Utils.findRequiredViewAsType(source, R.id.tv_forward_number, "field 'tvForwardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_forward, "field 'rlForward' and method 'onClick'");
    target.rlForward = Utils.castView(view, R.id.rl_forward, "field 'rlForward'", RelativeLayout.class);
    viewRlForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onClick'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
    viewLlToComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // webView is set here, so the activity's onDestroy finds it non-null unless unbind has already
    // cleared it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // A second unbind throws here instead of failing on the listener fields below, which would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field bound in the constructor is cleared, webView included.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.recyclerView = null;
    target.tvThumbsup = null;
    target.tvThumbsupNumber = null;
    target.rlThumbsup = null;
    target.tvForward = null;
    target.tvForwardNumber = null;
    target.rlForward = null;
    target.tvComment = null;
    target.tvCommentNumber = null;
    target.rlComment = null;
    target.llToComment = null;
    target.rlBottom = null;
    target.rlMain = null;
    target.webView = null;

    // Listeners are detached through the views stored in this binding, which stay reachable even
    // though the activity's fields were just cleared.
    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
    viewRlThumbsup.setOnClickListener(null);
    viewRlThumbsup = null;
    viewRlForward.setOnClickListener(null);
    viewRlForward = null;
    viewLlToComment.setOnClickListener(null);
    viewLlToComment = null;
  }
}
