// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces), written for this build.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
