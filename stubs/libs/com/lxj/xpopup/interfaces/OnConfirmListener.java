// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), written for this build.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
