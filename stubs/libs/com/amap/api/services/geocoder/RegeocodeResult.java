// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的逆地理编码服务器在此不可用，结果来自本地 POI 数据。
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
