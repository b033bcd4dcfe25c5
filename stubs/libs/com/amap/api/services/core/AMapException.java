// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的检索服务器在此不可用，异常与结果码照旧。
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    static final String AMAP_PRIVACY_NOT_AGREED = "隐私合规校验失败：请先调用 ServiceSettings.updatePrivacyShow 和 updatePrivacyAgree";

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
