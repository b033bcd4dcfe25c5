// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的检索服务器在此不可用，只保留坐标数据。
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
