/*
 * Connects SuzerainBindActivity to its layout. The constructor fills the seven view fields by id.
 * It gives the back icon, the unbind row and the bind row a debounced listener that forwards to
 * the activity's onClick. unbind nulls the fields and removes those three listeners, and it throws
 * if called a second time.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvotix.beautifuldz.R;

public class SuzerainBindActivity_ViewBinding implements Unbinder {
  public SuzerainBindActivity target;

  public View tabIvLeftView;
  /**
   * Holds the lin_unbind view so unbind can remove its listener.
   */
  public View linUnBindView;
  /**
   * Holds the rel_bind view, which the activity stores in its field linBind.
   */
  public View linBindView;

  public SuzerainBindActivity_ViewBinding(SuzerainBindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has another
    // type.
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
    target.bindVxPhoto = Utils.findRequiredViewAsType(source, R.id.bind_vx_photo, "field 'bindVxPhoto'", RoundedImageView.class);
    target.bindVxName = Utils.findRequiredViewAsType(source, R.id.bind_vx_name, "field 'bindVxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_unbind, "field 'linUnBind' and method 'onClick'");
    target.linUnBind = Utils.castView(view, R.id.lin_unbind, "field 'linUnBind'", LinearLayout.class);
    linUnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_bind, "field 'linBind' and method 'onClick'");
    target.linBind = Utils.castView(view, R.id.rel_bind, "field 'linBind'", RelativeLayout.class);
    linBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relUnBind gets no listener. The activity only toggles its visibility.
    target.relUnBind = Utils.findRequiredViewAsType(source, R.id.rel_unbind, "field 'relUnBind'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SuzerainBindActivity target = this.target;
    // As in the other binding, a null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.bindVxPhoto = null;
    target.bindVxName = null;
    target.linUnBind = null;
    target.linBind = null;
    target.relUnBind = null;

    // Listeners are removed through the saved views because the activity fields are already null.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    linUnBindView.setOnClickListener(null);
    linUnBindView = null;
    linBindView.setOnClickListener(null);
    linBindView = null;
  }
}
