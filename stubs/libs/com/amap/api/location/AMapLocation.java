// 高德定位 SDK（com.amap.api.location）的小型替身：定位芯片/定位服务在此不可用，改由 Android 的 LocationManager 提供位置；
// 地址取自高德搜索替身的 POI 数据（离该点最近的地点）。
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;
    public static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    int locationType;
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String cityCode = "";
    String adCode = "";
    String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
