// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的 POI 检索服务器在此不可用。
// 检索本地 POI 数据：关键字（"|" 分隔的任一个）要出现在名称、分类或地址里，分类（"|" 分隔的任一个）要是地点高德分类的
// 某一级（或分类编码）的一部分；设了圆形范围时只取范围内的地点并按距离由近到远排列；再按页大小和页码分页。
// 结果经主线程 Handler 异步交给监听器，结果码 1000 表示成功。
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * @param query 关键字，多个用 "|" 分隔
         * @param ctgr  高德分类名或分类编码，多个用 "|" 分隔
         * @param city  城市；空串表示不限
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        /**
         * 页码从 1 起；小于 1 的页码按第 1 页处理。
         */
        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /**
         * @param center         圆心
         * @param radiusInMeters 半径（米）
         */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        LocalPoiData.checkPrivacy();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // search() runs inside this posted Runnable, so the whole local search runs on the main
        // thread, unlike the AMap SDK, which makes its request on a worker thread and only hands
        // the result to the listener on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnPoiSearchListener l = listener;
                if (l == null) {
                    return;
                }
                if (query == null) {
                    l.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                l.onPoiSearched(new PoiResult(search()), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        LocalPoiData data = LocalPoiData.get();
        final List<LocalPoiData.Poi> found = new ArrayList<>();
        final List<Double> distances = new ArrayList<>();
        for (LocalPoiData.Poi poi : data.pois) {
            if (!matchesKeyword(poi) || !matchesCategory(poi) || !matchesCity(poi, data)) {
                continue;
            }
            double d = 0;
            if (bound != null && bound.center != null) {
                d = LocalPoiData.distance(bound.center.getLatitude(), bound.center.getLongitude(), poi.latitude, poi.longitude);
                if (d > bound.radius) {
                    continue;
                }
            }
            found.add(poi);
            distances.add(d);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            order.add(i);
        }
        if (bound != null) {
            Collections.sort(order, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    return Double.compare(distances.get(a), distances.get(b));
                }
            });
        }
        int size = query.pageSize > 0 ? query.pageSize : 20;
        int from = (Math.max(query.pageNum, 1) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < order.size() && i < from + size; i++) {
            LocalPoiData.Poi poi = found.get(order.get(i));
            page.add(new PoiItem(poi.id, new LatLonPoint(poi.latitude, poi.longitude), poi.name, poi.address()));
        }
        return page;
    }

    private boolean matchesKeyword(LocalPoiData.Poi poi) {
        List<String> words = split(query.query);
        if (words.isEmpty()) {
            return true;
        }
        for (String word : words) {
            if (poi.name.contains(word) || poi.type.contains(word) || poi.address().contains(word)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesCategory(LocalPoiData.Poi poi) {
        List<String> categories = split(query.category);
        if (categories.isEmpty()) {
            return true;
        }
        for (String category : categories) {
            if (poi.typeCode.startsWith(category)) {
                return true;
            }
            for (String level : poi.type.split(";")) {
                if (level.contains(category)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesCity(LocalPoiData.Poi poi, LocalPoiData data) {
        String city = query.city == null ? "" : query.city.trim();
        return city.isEmpty() || data.city.contains(city) || city.equals(data.cityCode) || city.equals(poi.adCode);
    }

    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        if (text == null) {
            return parts;
        }
        for (String part : text.split("\\|")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }
}
