/*
 * Connects WalletDetailsFragment's three annotated fields to views found by id in source, and
 * clears them again in unbind. A second unbind call throws because target is already null.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;

public class WalletDetailsFragment_ViewBinding implements Unbinder {
    public WalletDetailsFragment target;

    public WalletDetailsFragment_ViewBinding(WalletDetailsFragment target, View source) {
        this.target = target;

        // A required lookup fails, with the quoted field name, if the layout lacks the id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletDetailsFragment target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.easylayout = null;
        target.llNoData = null;
    }
}
