// 微信 OpenSDK（com.tencent.mm.opensdk）的小型替身：微信客户端在此不可用。回调接口照旧，由 WXEntryActivity 实现。
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
