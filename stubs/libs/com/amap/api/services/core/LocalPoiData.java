// 高德搜索 SDK（com.amap.api.services）的小型替身的内部部分：高德的检索服务器在此不可用，
// POI 检索、逆地理编码（以及定位替身的地址）都从数据文件 /com/amap/api/services/pois.json 作答。
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一座城市的地点数据：省、市，各乡镇街道（编码、名称、所属区县），以及地点（名称、类型、坐标、所在乡镇、街道门牌）。
 */
public final class LocalPoiData {
    private static final String RESOURCE = "/com/amap/api/services/pois.json";
    private static final double EARTH_RADIUS_METRES = 6371000.0;
    private static LocalPoiData instance;

    public final String country;
    public final String province;
    public final String city;
    public final String cityCode;
    public final List<Poi> pois;

    public static final class Poi {
        public final String id;
        public final String name;
        /** 高德分类，形如 "大类;中类;小类" */
        public final String type;
        public final String typeCode;
        public final double latitude;
        public final double longitude;
        public final String townCode;
        public final String townName;
        public final String district;
        public final String adCode;
        public final String street;
        public final String number;

        Poi(JSONObject o, Map<String, JSONObject> towns) {
            id = o.optString("id");
            name = o.optString("name");
            type = o.optString("type");
            typeCode = o.optString("typecode");
            latitude = o.optDouble("lat");
            longitude = o.optDouble("lng");
            townCode = o.optString("town");
            JSONObject town = towns.get(townCode);
            townName = town == null ? "" : town.optString("name");
            district = town == null ? "" : town.optString("district");
            // 乡镇街道编码的前 6 位是区县的行政区划代码
            adCode = townCode.length() >= 6 ? townCode.substring(0, 6) : "";
            street = o.optString("street");
            number = o.optString("number");
        }

        /** 街道门牌地址，即检索结果的 snippet */
        public String address() {
            return street + number;
        }
    }

    private LocalPoiData(JSONObject root) {
        country = root.optString("country");
        province = root.optString("province");
        city = root.optString("city");
        cityCode = root.optString("citycode");
        Map<String, JSONObject> towns = new HashMap<>();
        JSONArray townArray = root.optJSONArray("towns");
        for (int i = 0; townArray != null && i < townArray.length(); i++) {
            JSONObject town = townArray.optJSONObject(i);
            towns.put(town.optString("code"), town);
        }
        List<Poi> list = new ArrayList<>();
        JSONArray poiArray = root.optJSONArray("pois");
        for (int i = 0; poiArray != null && i < poiArray.length(); i++) {
            list.add(new Poi(poiArray.optJSONObject(i), towns));
        }
        pois = Collections.unmodifiableList(list);
    }

    public static synchronized LocalPoiData get() {
        if (instance == null) {
            try (InputStream in = LocalPoiData.class.getResourceAsStream(RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException("POI 数据文件不在类路径上：" + RESOURCE);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                instance = new LocalPoiData(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
            } catch (IllegalStateException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("POI 数据文件读不出：" + RESOURCE, e);
            }
        }
        return instance;
    }

    /**
     * 检索类构造时调用：隐私政策没有展示并取得同意（ServiceSettings）时不能使用检索服务。
     */
    public static void checkPrivacy() throws AMapException {
        if (!(ServiceSettings.privacyContains && ServiceSettings.privacyShow && ServiceSettings.privacyAgree)) {
            throw new AMapException(AMapException.AMAP_PRIVACY_NOT_AGREED);
        }
    }

    /**
     * 离该点最近、且不超过 maxMetres 米的地点；没有时为 null。
     */
    public Poi nearest(double latitude, double longitude, double maxMetres) {
        Poi best = null;
        double bestDistance = maxMetres;
        for (Poi poi : pois) {
            double d = distance(latitude, longitude, poi.latitude, poi.longitude);
            if (d <= bestDistance) {
                bestDistance = d;
                best = poi;
            }
        }
        return best;
    }

    /**
     * 两点间的球面距离（半正矢公式），单位米。
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
