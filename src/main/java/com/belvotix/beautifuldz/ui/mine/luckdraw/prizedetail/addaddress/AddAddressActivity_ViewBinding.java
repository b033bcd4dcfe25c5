/*
 * Connects AddAddressActivity's annotated fields and click handler to the views of its layout, and
 * releases them on unbind. The constructor resolves each id in the source view into the target's
 * fields. It routes taps on the back, submit and positioning icons through debouncing listeners to
 * target.onClick. unbind nulls every field and detaches those three listeners. A second call
 * throws.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs. That null is how a repeated unbind is detected.
   */
  public AddAddressActivity target;

  /**
   * The clicked views are kept here because unbind nulls the target's fields before it detaches
   * the listeners.
   */
  public View tabIvLeftView;
  public View ivSubmitView;
  public View ivPositioningView;

  /**
   * A missing id or wrong view type in the layout causes the library to throw during construction,
   * naming the field in the quoted text.
   */
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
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
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etReceivingAddress = Utils.findRequiredViewAsType(source, R.id.et_receiving_address, "field 'etReceivingAddress'", EditText.class);
    // The submit icon forwards to onClick, where the three-field validation and the save happen.
    // Debouncing limits rapid double taps on it.
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'onClick'");
    target.ivSubmit = Utils.castView(view, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The positioning icon forwards to onClick, which starts the point picker for a result.
    view = Utils.findRequiredView(source, R.id.iv_positioning, "field 'ivPositioning' and method 'onClick'");
    target.ivPositioning = Utils.castView(view, R.id.iv_positioning, "field 'ivPositioning'", ImageView.class);
    ivPositioningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. After it, the activity's view fields are all null.
   */
  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Throwing here makes a double unbind visible at once, rather than failing later on a null
    // view reference.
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
    target.etContacts = null;
    target.etContactNumber = null;
    target.etReceivingAddress = null;
    target.ivSubmit = null;
    target.ivPositioning = null;

    // Detaching the listeners means a tap arriving after unbind cannot reach onClick and touch the
    // nulled EditText fields.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
    ivPositioningView.setOnClickListener(null);
    ivPositioningView = null;
  }
}
