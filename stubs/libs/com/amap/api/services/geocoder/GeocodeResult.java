// 高德搜索 SDK（com.amap.api.services）的小型替身：正向地理编码没有被调用，这个结果类只用于监听器的签名。
package com.amap.api.services.geocoder;

public class GeocodeResult {
    GeocodeResult() {
    }
}
