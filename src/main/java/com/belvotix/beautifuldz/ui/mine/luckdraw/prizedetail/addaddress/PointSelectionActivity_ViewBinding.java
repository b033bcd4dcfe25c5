/*
 * Binds the activity's views and click handling. The constructor looks up each required view by id
 * in the source view, casts it and stores it in the matching field of the target. Taps on the back
 * icon and the confirm icon are routed to the target's onClick. unbind reverses this by nulling
 * every field and detaching both click listeners, so it must come after construction and may run
 * only once.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belvotix.beautifuldz.R;

public class PointSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and null marks the binding as already released.
     */
    public PointSelectionActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    public View tabIvLeftView;
    public View ivSelectposiView;

    public PointSelectionActivity_ViewBinding(final PointSelectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field in that error.
        target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        tabIvLeftView = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling onClick. Both buttons
        // share that one handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.recyclerHis = Utils.findRequiredViewAsType(source, R.id.recycler_his, "field 'recyclerHis'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_selectposi, "field 'ivSelectposi' and method 'onClick'");
        target.ivSelectposi = Utils.castView(view, R.id.iv_selectposi, "field 'ivSelectposi'", ImageView.class);
        ivSelectposiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PointSelectionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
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
        target.map = null;
        target.recyclerHis = null;
        target.ivSelectposi = null;

        tabIvLeftView.setOnClickListener(null);
        tabIvLeftView = null;
        ivSelectposiView.setOnClickListener(null);
        ivSelectposiView = null;
    }

}
