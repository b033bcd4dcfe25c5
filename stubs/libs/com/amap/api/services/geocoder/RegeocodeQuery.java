// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的逆地理编码服务器在此不可用，查询参数照旧。
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;
    final String latLonType;

    /**
     * @param point      要查询的点
     * @param radius     查询范围（米）
     * @param latLonType GeocodeSearch.AMAP 或 GeocodeSearch.GPS
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }
}
