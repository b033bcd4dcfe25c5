/*
 * Binds ten MyWeb2Activity view fields to the layout and sends taps on the back label to
 * onViewClicked. Only that label gets a listener and a kept reference. unbind nulls all the
 * fields, refuses a second call and removes that one listener.
 */
package com.belvotix.beautifuldz.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

public class MyWeb2Activity_ViewBinding implements Unbinder {
    public MyWeb2Activity target;

    /**
     * Kept so unbind can detach the listener after target.tabTvLeft has been nulled.
     */
    public View tabTvLeftView;

    public MyWeb2Activity_ViewBinding(final MyWeb2Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
        view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
        target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        tabTvLeftView = view;
        // Debounced, so repeated taps before it re-arms call finish through onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
        target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MyWeb2Activity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tabTvLeft = null;
        target.tabTvTopTitle = null;
        target.viewStatebar = null;
        target.tabIvLeft = null;
        target.tabTvIvLeft = null;
        target.tabIvRight = null;
        target.tabTvRight = null;
        target.viewTop = null;
        target.pbWeb = null;

        // The listener is detached through the kept reference, and then the reference is dropped.
        tabTvLeftView.setOnClickListener(null);
        tabTvLeftView = null;
    }
}
