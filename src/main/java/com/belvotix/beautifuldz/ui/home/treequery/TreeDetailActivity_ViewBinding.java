/*
 * Connects TreeDetailActivity's fields to the views in its layout and undoes that on unbind. The
 * constructor looks up each id in source, checks its type and writes it into the matching public
 * field of target. The required lookups throw if an id is missing or has the wrong type, and their
 * messages use the quoted field name. The back arrow also gets a click listener that forwards to
 * the activity's onClick. unbind may run only once.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belvotix.beautifuldz.R;

public class TreeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  public TreeDetailActivity target;

  /**
   * Kept so that unbind can remove the listener attached to the back arrow.
   */
  public View tabIvLeftView;

  public TreeDetailActivity_ViewBinding(final TreeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    // The back arrow is looked up once as a plain View and then cast to ImageView, so the same
    // reference can carry the click listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener ignores a click that follows another almost at once, then passes
    // the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.treeCode = Utils.findRequiredViewAsType(source, R.id.tv_tree_code, "field 'treeCode'", TextView.class);
    target.treeKe = Utils.findRequiredViewAsType(source, R.id.tv_tree_ke, "field 'treeKe'", TextView.class);
    target.treeShu = Utils.findRequiredViewAsType(source, R.id.tv_tree_shu, "field 'treeShu'", TextView.class);
    target.treeZhong = Utils.findRequiredViewAsType(source, R.id.tv_tree_zhong, "field 'treeZhong'", TextView.class);
    target.treeSex = Utils.findRequiredViewAsType(source, R.id.tv_tree_sex, "field 'treeSex'", TextView.class);
    target.treeFamous = Utils.findRequiredViewAsType(source, R.id.tv_tree_famous, "field 'treeFamous'", TextView.class);
    target.treeBelong = Utils.findRequiredViewAsType(source, R.id.tv_tree_belong, "field 'treeBelong'", TextView.class);
    target.treeLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_location, "field 'treeLocation'", TextView.class);
    target.treeXJ = Utils.findRequiredViewAsType(source, R.id.tv_tree_xiongjing, "field 'treeXJ'", TextView.class);
    target.treeYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_tree_time, "field 'treeYearMonth'", TextView.class);
    target.treeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'treeName'", TextView.class);
    target.treeCareLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_care_location, "field 'treeCareLocation'", TextView.class);
    target.treeCompany = Utils.findRequiredViewAsType(source, R.id.tv_tree_company, "field 'treeCompany'", TextView.class);
    target.ivTree = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'ivTree'", ImageView.class);
    target.ivTreeQRCode = Utils.findRequiredViewAsType(source, R.id.iv_tree_qrcode, "field 'ivTreeQRCode'", ImageView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.treeLatLng = Utils.findRequiredViewAsType(source, R.id.tv_incident_address, "field 'treeLatLng'", TextView.class);
    target.treeRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'treeRemark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TreeDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above catches any later call.
    this.target = null;

    target.tabTvIvLeft = null;
    target.tabIvLeft = null;
    target.treeCode = null;
    target.treeKe = null;
    target.treeShu = null;
    target.treeZhong = null;
    target.treeSex = null;
    target.treeFamous = null;
    target.treeBelong = null;
    target.treeLocation = null;
    target.treeXJ = null;
    target.treeYearMonth = null;
    target.treeName = null;
    target.treeCareLocation = null;
    target.treeCompany = null;
    target.ivTree = null;
    target.ivTreeQRCode = null;
    // After this the activity's map is null, which its onDestroy null check allows for.
    target.map = null;
    target.treeLatLng = null;
    target.treeRemark = null;
    target.recyclerView = null;

    // Detaching the listener stops the view from holding the listener, which refers to the
    // activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
