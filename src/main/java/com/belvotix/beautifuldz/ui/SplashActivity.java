/*
 * Splash screen that gates entry to the app on a stored privacy consent flag. On create it reads
 * the flag. If consent is missing, it shows a fixed-size, non-cancelable dialog that renders an
 * HTML asset. Agreeing stores the flag and continues, while disagreeing closes the task and ends
 * the process. Continuing posts a 500 ms delayed start of WelcomeActivity and then finishes the
 * splash. A permission result also schedules that same navigation.
 */
package com.belvotix.beautifuldz.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvotix.beautifuldz.R;

import app.util.SpUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SplashActivity extends AppCompatActivity {

    // 隐私政策相关成员变量
    public boolean privacyAgreed = false;
    /**
     * Assigned only in showPrivacyDialog; agreePrivacy dismisses it, so agreement must come from
     * the shown dialog.
     */
    public Dialog privacyDialog;




    private void onAgreeClick(View v){
        agreePrivacy();
    }

    private void onDisagreeClick(View v){
        exitApp();
    }

    public final void proceedAfterPrivacy() {
        // 延迟后启动主页
        startDelayedNavigation();
    }


    // 隐私政策相关方法
    public final void checkPrivacyAgreement() {
        // With no stored value the default false is returned, so a first launch always goes to the
        // dialog branch.
        privacyAgreed = (boolean) SpUtil.get(this, "privacy_agreed", false);
        if (!privacyAgreed) {
            showPrivacyDialog("privacy.html");
        } else {
            proceedAfterPrivacy();
        }
    }

    public final void agreePrivacy() {
        // The flag is persisted before continuing, so later launches skip the dialog and go
        // straight to navigation.
        SpUtil.put(this, "privacy_agreed", true);
        privacyAgreed = true;
        privacyDialog.dismiss();
        // 同意后继续后续流程
        proceedAfterPrivacy();
    }

    public final void exitApp() {
        // finishAffinity closes this activity and those below it in the task, then System.exit
        // stops the process as well.
        finishAffinity();
        System.exit(0);
    }

    // 延迟后启动主页的逻辑
    public final void startDelayedNavigation() {
        // The no-argument Handler uses the calling thread's looper, which is the main thread here,
        // so startMainActivity runs on the UI thread.
        new android.os.Handler().postDelayed(() -> {
            startMainActivity();
        }, 500); // 500毫秒延迟

    }

    /**
     * 启动主Activity
     */
    private void startMainActivity() {
        Intent mainIntent = new Intent(SplashActivity.this, WelcomeActivity.class);
        startActivity(mainIntent);
        // Finishing removes the splash from the back stack, so Back from the welcome screen does
        // not return here.
        finish();
    }

    // 从assets读取文本文件
    public final String readAssetText(String filename) {
        StringBuilder buf = new StringBuilder();
        // Try-with-resources closes both reader and stream. On an IOException, such as a missing
        // asset, the trace is printed and whatever was read so far is returned, possibly an empty
        // string.
        try (InputStream json = getAssets().open(filename);
             BufferedReader in = new BufferedReader(
                    new InputStreamReader(json, "UTF-8"))) {
            String str;
            while ((str = in.readLine()) != null) {
                // readLine strips line terminators, so a newline is re-added after every line,
                // including the last.
                buf.append(str).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    // 显示自定义样式隐私政策对话框（查看模式，仅"同意"/"不同意"两个按钮）
    public final void showPrivacyDialog(String assetFileName) {
        String content = readAssetText(assetFileName);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        Button btnAgree= dialogView.findViewById(R.id.btn_agree);
        Button btnDisagree = dialogView.findViewById(R.id.btn_disagree);

        tvTitle.setText("隐私政策");
        // 设置HTML内容
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // API 24 and later take the flags overload; older devices fall back to the
            // single-argument form.
            tvContent.setText(android.text.Html.fromHtml(content, android.text.Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvContent.setText(android.text.Html.fromHtml(content));
        }
        // Without a movement method, links in the rendered HTML would display but not respond to
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance()); // 支持链接点击

        // Not cancelable, so neither outside taps nor Back close it; only the two buttons leave
        // the dialog.
        privacyDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false) // 禁止点击外部关闭
                .create();


        btnAgree.setOnClickListener(v ->onAgreeClick(v));
        btnDisagree.setOnClickListener(v -> onDisagreeClick(v));

        android.view.Window window = privacyDialog.getWindow();
        if (window != null) {
            // 按屏幕尺寸设置对话框大小
            android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // Sizes come from the screen, e.g. a 1080x2400 display gives 918 by 1440 pixels;
            // attributes are set before show so the dialog opens at that size.
            lp.width = (int) (dm.widthPixels * 0.85); // 设置宽度为屏幕85%
            lp.height = (int) (dm.heightPixels * 0.6); // 设置高度为屏幕60%
            window.setAttributes(lp);
        }
        privacyDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先检查隐私政策
        checkPrivacyAgreement();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This schedules the 500 ms navigation whatever the result, separate from the privacy
        // flow.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限处理完成后启动主页
        startDelayedNavigation();
    }
}
