// 高德搜索 SDK（com.amap.api.services）的小型替身：高德的检索服务器在此不可用。
// 隐私合规标志照真实 SDK 保存；检索类（PoiSearch、GeocodeSearch）在构造时经 LocalPoiData.checkPrivacy 检查它们。
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    static volatile boolean privacyContains;
    static volatile boolean privacyShow;
    static volatile boolean privacyAgree;

    private ServiceSettings() {
    }

    /**
     * @param isContains 隐私政策里是否写入了高德的条款
     * @param isShow     隐私政策是否已展示给用户
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
