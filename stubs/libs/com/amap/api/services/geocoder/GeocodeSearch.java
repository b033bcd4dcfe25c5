// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的逆地理编码服务器在此不可用。
// 逆地理编码从本地 POI 数据作答：取离该点最近（50 公里以内）的地点所在的乡镇街道编码和地址；
// 结果经主线程 Handler 异步交给监听器，结果码 1000 表示成功。
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPoiData;

public class GeocodeSearch {
    /** 高德（火星）坐标系 */
    public static final String AMAP = "autonavi";
    /** GPS 原生坐标系；数据文件里的坐标按高德坐标系记录，这里不做换算 */
    public static final String GPS = "gps";

    private static final double MAX_DISTANCE_METRES = 50000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        LocalPoiData.checkPrivacy();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener l = listener;
                if (l == null) {
                    return;
                }
                if (query == null || query.point == null) {
                    l.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                l.onRegeocodeSearched(new RegeocodeResult(lookUp(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static RegeocodeAddress lookUp(RegeocodeQuery query) {
        LocalPoiData data = LocalPoiData.get();
        // The lookup always uses the fixed 50 km limit and ignores query.radius, unlike the real
        // service, which searches within the radius given in the query.
        LocalPoiData.Poi poi = data.nearest(query.point.getLatitude(), query.point.getLongitude(), MAX_DISTANCE_METRES);
        if (poi == null) {
            // 数据覆盖的城市以外：没有地址
            return new RegeocodeAddress("", "");
        }
        return new RegeocodeAddress(data.province + data.city + poi.district + poi.townName + poi.address(), poi.townCode);
    }
}
