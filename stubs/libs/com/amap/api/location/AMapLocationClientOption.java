// 高德定位 SDK（com.amap.api.location）的小型替身：定位芯片/定位服务在此不可用，改由 Android 的 LocationManager 提供位置。
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** 只用网络定位 */
        Battery_Saving,
        /** 只用 GPS */
        Device_Sensors,
        /** GPS 与网络定位都用 */
        Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean needAddress = true;
    boolean onceLocation;
    /**
     * This stub's client never reads the flag, so it changes nothing. In AMap it decides whether
     * Wi-Fi is actively rescanned.
     */
    boolean wifiActiveScan = true;
    boolean mockEnable = true;
    long interval = 2000;
    // 单次定位等待首个位置的最长时间（毫秒）
    long httpTimeOut = 30000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean scan) {
        wifiActiveScan = scan;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean enable) {
        mockEnable = enable;
        return this;
    }

    /**
     * 连续定位的间隔，最小 1000 毫秒。
     */
    public AMapLocationClientOption setInterval(long millis) {
        interval = Math.max(1000, millis);
        return this;
    }
}
