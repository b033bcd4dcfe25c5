/*
 * Binds the nickname screen's views into EditTextActivity's public fields and sends clicks on
 * back, save and clear to its onClick. The constructor finds each required view by id in the
 * source layout, casts it where the field needs a subtype and assigns it to the target. Each of
 * the three clickable views is also kept locally with a debouncing listener that forwards to
 * onClick. unbind nulls the fields, detaches those listeners and clears the target, so it must not
 * be called twice.
 */
package com.belvotix.beautifuldz.ui.mine.perinforma;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  public EditTextActivity target;

  /**
   * Kept so that unbind can detach the listeners after the target's fields have been nulled.
   */
  public View tabIvLeftView;
  public View tabTvRightView;
  public View llDeleView;

  /**
   * Every lookup here is required, so a layout without one of these ids fails during binding and
   * the screen never opens.
   */
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // The back arrow is bound first, and its clicks finish the activity through onClick.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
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
    // The save text view is also clickable; its tap runs the nickname check and the update
    // request.
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onClick'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    // Debouncing drops rapid repeat taps, which limits how many save requests one burst of taps
    // can send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    // The nickname input that onClick reads and clears.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivDele = Utils.findRequiredViewAsType(source, R.id.iv_dele, "field 'ivDele'", ImageView.class);
    // The clickable area is the LinearLayout ll_dele, not the iv_dele image inside it, so the
    // clear action responds to the whole row.
    view = Utils.findRequiredView(source, R.id.ll_dele, "field 'llDele' and method 'onClick'");
    target.llDele = Utils.castView(view, R.id.ll_dele, "field 'llDele'", LinearLayout.class);
    llDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditTextActivity target = this.target;
    // Throws when called again after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the view hierarchy.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.etName = null;
    target.ivDele = null;
    target.llDele = null;

    // Listeners are removed through the saved views, since the matching target fields were already
    // nulled above.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
    llDeleView.setOnClickListener(null);
    llDeleView = null;
  }
}
