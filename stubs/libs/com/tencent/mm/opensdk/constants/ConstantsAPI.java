// 微信 OpenSDK（com.tencent.mm.opensdk）的小型替身：微信客户端和微信登录服务在此不可用。命令类型常量照旧。
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;

    private ConstantsAPI() {
    }
}
