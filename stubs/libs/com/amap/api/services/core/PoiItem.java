// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的检索服务器在此不可用，结果来自本地 POI 数据文件。
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.poiId = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 地点的地址。
     */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
