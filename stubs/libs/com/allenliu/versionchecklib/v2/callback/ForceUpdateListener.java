// Stand-in for CheckVersionLib's ForceUpdateListener (com.allenliu.versionchecklib.v2.callback),
// written for this build.
package com.allenliu.versionchecklib.v2.callback;

/** 强制更新时，用户在更新对话框上点了取消。 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
