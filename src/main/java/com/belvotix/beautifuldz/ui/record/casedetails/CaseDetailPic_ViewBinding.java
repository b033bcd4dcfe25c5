/*
 * Binds CaseDetailPic's views by id from the inflated root and routes clicks on the back arrow
 * through a debouncing listener to the activity's onClick. unbind reverses this by nulling the
 * activity's fields and detaching the listener, and it may run only once.
 */
package com.belvotix.beautifuldz.ui.record.casedetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class CaseDetailPic_ViewBinding implements Unbinder {
    public CaseDetailPic target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    public View tabIvLeftView;

    public CaseDetailPic_ViewBinding(final CaseDetailPic caseDetailPic, View view) {
        this.target = caseDetailPic;
        caseDetailPic.tabTvIvLeft = Utils.findRequiredViewAsType(view, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        // Fetched once as a plain View, so the same instance serves both the typed field and the
        // click listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
        caseDetailPic.tabIvLeft = Utils.castView(findRequiredView, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        this.tabIvLeftView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailPic.onClick(view2);
            }
        });
        caseDetailPic.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        caseDetailPic.remark = Utils.findRequiredViewAsType(view, R.id.remark, "field 'remark'", TextView.class);
    }

    @Override
    public void unbind() {
        CaseDetailPic caseDetailPic = this.target;
        if (caseDetailPic != null) {
            this.target = null;
            caseDetailPic.tabTvIvLeft = null;
            caseDetailPic.tabIvLeft = null;
            caseDetailPic.recyclerView = null;
            caseDetailPic.remark = null;
            // Detaching drops the listener's reference to the activity before the view reference
            // is cleared.
            this.tabIvLeftView.setOnClickListener(null);
            this.tabIvLeftView = null;
            return;
        }
        // Reached when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
