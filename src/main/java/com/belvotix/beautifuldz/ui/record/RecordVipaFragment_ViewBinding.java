/*
 * Connects RecordVipaFragment's list, refresh layout and no-data view fields to views found by id
 * in its layout, throwing IllegalStateException when one is missing or has another type. unbind
 * nulls those three fields and throws if it is called a second time.
 */
package com.belvotix.beautifuldz.ui.record;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;

public class RecordVipaFragment_ViewBinding implements Unbinder {
  public RecordVipaFragment target;

  public RecordVipaFragment_ViewBinding(RecordVipaFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordVipaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easylayout = null;
    target.llNoData = null;
  }
}
