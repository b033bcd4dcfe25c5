// 高德定位 SDK（com.amap.api.location）的小型替身：定位芯片/定位服务在此不可用。
// 这里把定位交给 Android 的 LocationManager（Robolectric 提供）：先用最近一次已知位置，没有时登记位置更新；
// 没有定位权限、没有可用的定位方式或等不到位置时，给出高德的错误码。结果在主线程交给监听器。
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.core.LocalPoiData;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationListener updates;
    private Runnable timeout;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    /**
     * 开始定位；再次调用会先撤销上一次的位置更新登记。
     */
    public void startLocation() {
        stopUpdates();
        handler.post(new Runnable() {
            @Override
            public void run() {
                locate();
            }
        });
    }

    /**
     * 停止定位：撤销尚未开始的定位和位置更新登记。
     */
    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        stopUpdates();
    }

    /**
     * 销毁：停止定位并放开监听器。
     */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final List<String> providers = providers(manager);
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位失败，定位服务已关闭或没有可用的定位方式");
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                deliver(last);
                if (option.onceLocation) {
                    return;
                }
            }
            updates = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // 已撤销的登记（单次定位已有结果）不再回调
                    if (updates != this) {
                        return;
                    }
                    if (option.onceLocation) {
                        stopUpdates();
                    }
                    deliver(location);
                }
            };
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.interval, 0f, updates, Looper.getMainLooper());
            }
            if (option.onceLocation) {
                timeout = new Runnable() {
                    @Override
                    public void run() {
                        stopUpdates();
                        if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "GPS 定位失败，可用卫星数不足");
                        } else {
                            fail(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位失败，没有得到位置");
                        }
                    }
                };
                handler.postDelayed(timeout, option.httpTimeOut);
            }
        } catch (SecurityException e) {
            stopUpdates();
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限：" + e.getMessage());
        }
    }

    /**
     * 按定位模式挑选已开启的定位方式；都没开启时退回系统认为最好的已开启方式。
     */
    private List<String> providers(LocationManager manager) {
        List<String> wanted = new ArrayList<>();
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        if (manager == null) {
            return enabled;
        }
        for (String provider : wanted) {
            if (manager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        if (enabled.isEmpty()) {
            String best = manager.getBestProvider(new Criteria(), true);
            if (best != null && !LocationManager.PASSIVE_PROVIDER.equals(best)) {
                enabled.add(best);
            }
        }
        return enabled;
    }

    private void deliver(Location fix) {
        // Coordinates pass through as LocationManager reports them, with no conversion to the
        // GCJ-02 system that AMap's positioning returns in mainland China.
        AMapLocation location = new AMapLocation(fix);
        if (!option.mockEnable && fix.isMock()) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION;
            location.errorInfo = "模拟位置结果，已被禁止";
        } else {
            // Every fix not from GPS is reported as a Wi-Fi fix here. AMap also reports
            // cell-based, cached and other location types.
            location.locationType = LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                    ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI;
            if (option.needAddress) {
                fillAddress(location);
            }
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * 地址取自离该点最近（50 公里以内）的 POI 所在的行政区与街道。
     */
    private static void fillAddress(AMapLocation location) {
        LocalPoiData data = LocalPoiData.get();
        LocalPoiData.Poi poi = data.nearest(location.getLatitude(), location.getLongitude(), 50000);
        if (poi == null) {
            return;
        }
        location.country = data.country;
        location.province = data.province;
        location.city = data.city;
        location.cityCode = data.cityCode;
        location.district = poi.district;
        location.adCode = poi.adCode;
        location.street = poi.street;
        location.streetNum = poi.number;
        location.address = data.province + data.city + poi.district + poi.townName + poi.street + poi.number;
    }

    private void fail(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        location.errorInfo = info;
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void stopUpdates() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
        if (updates != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                manager.removeUpdates(updates);
            }
            updates = null;
        }
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
