// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize.AutoSizeConfig): a small
// replacement written for this build that keeps the settings the app makes.
package me.jessyan.autosize;

/** AndroidAutoSize 的全局设置。本替身只保存设置，不改屏幕密度。 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;
    private boolean useDeviceSize;
    private boolean baseOnWidth = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }
}
