/*
 * Runs once at process start and sets up app-wide services in order: crash reporting, the shared
 * context, loading-dialog style, screen-size adaptation, then DialogX with an iOS look. The static
 * appContext is set only inside onCreate, so getAppContext returns null before then.
 */
package com.belvotix.beautifuldz.base;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.tencent.bugly.crashreport.CrashReport;
import com.xiasuhuei321.loadingdialog.manager.StyleManager;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends Application {

    public static Context appContext; // 保存Context实例

    public static Context getAppContext() {
        return appContext;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "02e4f01334", false);
        appContext = getApplicationContext(); // 在Application中存储Context实例

        StyleManager builder = new StyleManager();

        // These builder calls configure the style handed to LoadingDialog.initStyle below: Anim
        // off, repeatTime zero, contentSize given Color.WHITE, and intercept on.
        builder.Anim(false)
                .repeatTime(0)
                .contentSize(Color.WHITE)
                .intercept(true);

        configureAutoSize();

        LoadingDialog.initStyle(builder);

        DialogX.init(this);
        // Set after init so DialogX dialogs created later pick up IOSStyle.
        DialogX.globalStyle = new IOSStyle();
    }
    public final void configureAutoSize() {
        AutoSizeConfig.getInstance().setCustomFragment(true).setUseDeviceSize(true)
                .setBaseOnWidth(false);
    }
}
