// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的逆地理编码服务器在此不可用，地址来自本地 POI 数据。
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String towncode;

    RegeocodeAddress(String formatAddress, String towncode) {
        this.formatAddress = formatAddress;
        this.towncode = towncode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    /**
     * 乡镇街道编码（12 位）。
     */
    public String getTowncode() {
        return towncode;
    }
}
