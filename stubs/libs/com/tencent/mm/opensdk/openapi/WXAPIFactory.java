// 微信 OpenSDK（com.tencent.mm.opensdk）的小型替身：微信客户端和微信登录服务在此不可用。
// 这里的"微信"对授权登录请求（SendAuth.Req）直接同意：在主线程启动应用自己的 <包名>.wxapi.WXEntryActivity，
// Intent 里带着应答（errCode 0、code "wxcode-" 加随机串、原样返回的 state）；WXEntryActivity 调 handleIntent 取得 onResp。
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    private static final String EXTRA_APP_ID = "_wxapi_appid";
    private static final String EXTRA_COMMAND = "_wxapi_command_type";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored here, while the SDK uses it to check the WeChat client's
        // signature before talking to it.
        return new Api(context, appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private final String appId;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private String registeredAppId;

        Api(Context context, String appId) {
            // 应答由"微信"从应用之外送来：用应用上下文、在新任务里启动入口页
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            if (TextUtils.isEmpty(id) || (appId != null && !appId.equals(id))) {
                return false;
            }
            registeredAppId = id;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // This always reports WeChat as installed, whereas the SDK checks whether the WeChat
            // client is on the device.
            return true;
        }

        /**
         * 只处理授权登录；未注册应用或参数不合格时返回 false，不发出请求。
         */
        @Override
        public boolean sendReq(BaseReq req) {
            // Any request other than SendAuth.Req gives false here, while the SDK hands other
            // request types, such as sharing, to WeChat.
            if (registeredAppId == null || !(req instanceof SendAuth.Req) || !((SendAuth.Req) req).checkArgs()) {
                return false;
            }
            final SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = "wxcode-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            resp.state = ((SendAuth.Req) req).state;
            resp.transaction = req.transaction;
            final String packageName = context.getPackageName();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    resp.toBundle(bundle);
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXEntryActivity"));
                    intent.putExtras(bundle);
                    intent.putExtra(EXTRA_APP_ID, registeredAppId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (RuntimeException e) {
                        Log.e("WXAPI", "无法启动 " + packageName + ".wxapi.WXEntryActivity", e);
                    }
                }
            });
            return true;
        }

        /**
         * 取出 Intent 里的应答交给 handler.onResp；不是微信来的 Intent 返回 false。
         */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
            if (intent == null || eventHandler == null || intent.getExtras() == null
                    || intent.getIntExtra(EXTRA_COMMAND, 0) != ConstantsAPI.COMMAND_SENDAUTH) {
                return false;
            }
            String from = intent.getStringExtra(EXTRA_APP_ID);
            if (appId != null && from != null && !appId.equals(from)) {
                return false;
            }
            eventHandler.onResp(new SendAuth.Resp(intent.getExtras()));
            return true;
        }
    }
}
