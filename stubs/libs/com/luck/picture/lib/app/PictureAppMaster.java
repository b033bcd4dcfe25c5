// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 应用上下文的持有者照旧；应用没有 setApp 时，PictureSelector.create 记下所用的应用上下文。
package com.luck.picture.lib.app;

import android.content.Context;

public final class PictureAppMaster {
    private static final PictureAppMaster INSTANCE = new PictureAppMaster();
    private volatile IApp app;

    private PictureAppMaster() {
    }

    public static PictureAppMaster getInstance() {
        return INSTANCE;
    }

    public void setApp(IApp app) {
        this.app = app;
    }

    public IApp getApp() {
        return app;
    }

    /** 没有设置应用时为 null */
    public Context getAppContext() {
        IApp current = app;
        return current == null ? null : current.getAppContext();
    }
}
