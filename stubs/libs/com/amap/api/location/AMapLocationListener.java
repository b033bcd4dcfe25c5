// 高德定位 SDK（com.amap.api.location）的小型替身：定位芯片/定位服务在此不可用，改由 Android 的 LocationManager 提供位置。
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
