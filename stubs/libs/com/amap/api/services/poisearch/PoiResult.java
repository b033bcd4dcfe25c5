// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的 POI 检索服务器在此不可用，结果来自本地 POI 数据。
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    /**
     * 本页的地点。
     */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
