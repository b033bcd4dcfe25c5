// 微信 OpenSDK（com.tencent.mm.opensdk）的小型替身：微信客户端和微信登录服务在此不可用。授权登录的请求与应答照旧，应答经 Bundle 放进 Intent 交给 WXEntryActivity。
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        public Req() {
        }

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        /**
         * scope 不能为空；scope 和 state 都不超过 1024 个字符。
         */
        public boolean checkArgs() {
            return scope != null && !scope.isEmpty() && scope.length() <= 1024
                    && (state == null || state.length() <= 1024);
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public Resp() {
        }

        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wxapi_sendauth_resp_token", code);
            bundle.putString("_wxapi_sendauth_resp_state", state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("_wxapi_sendauth_resp_token");
            state = bundle.getString("_wxapi_sendauth_resp_state");
        }
    }
}
