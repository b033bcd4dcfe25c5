/*
 * Gives every screen shared behaviour on top of AppCompatActivity: a loading dialog created once
 * and reused, toasts, a full-screen image viewer, a 60-second countdown on a button, and resources
 * pinned to a default configuration. Subclasses supply only getLayoutId and override whichever
 * init hooks they need. onDestroy unbinds the views, closes the dialog, cancels the countdown and
 * takes the activity back out of ActivityManager.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.services.core.ServiceSettings;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastWhiteStyle;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.belvotix.beautifuldz.R;

import app.util.BaseDialog;

import java.lang.ref.WeakReference;

/**
 * Shared base for activities. onCreate fixes the order: optional full screen, layout, status bar,
 * widgets, AMap privacy flags, view binding, registration with ActivityManager, then initPreData,
 * initData, initView and initListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy, so the bound views are valid
     * only between those two calls.
     */
    public Unbinder unbinder;

    /**
     * Stays null until the first showLoadingMessage call creates it, and is reused after that.
     * This is why dismissLoading and onDestroy check it for null first.
     */
    public LoadingDialog loadingDialog;
    //全屏开关
    public boolean fullScreen;

    public BaseDialog presenter;

    /**
     * Created once in onCreate and used both to register and to unregister this activity with
     * ActivityManager. It points to this activity, so get() returns the activity while it is
     * alive.
     */
    public WeakReference<Activity> activityRef = null;

    /**
     * Holds the timer from the latest startCountdown call so that onDestroy can cancel it before
     * it ticks on a destroyed button.
     */
    public CountDownTimer countDownTimer;


    public void showBigPicture(String imgUrl) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_big_picture_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        ImageView imageView = view.findViewById(R.id.iv_big_pic);
        LinearLayout root = view.findViewById(R.id.ll_main);
        // Any URL that starts with "http", which covers https too, is loaded as it is. Any other
        // value is treated as server-relative, so "/img/a.jpg" becomes Constants.serverAddress +
        // "/img/a.jpg". imgUrl must not be null, because startsWith is called on it.
        if (imgUrl.startsWith("http")) {
            Glide.with(this).load(imgUrl).into(imageView);
        } else {
            Glide.with(this).load(Constants.serverAddress + imgUrl).into(imageView);
        }
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The whole root layout closes the viewer, so a tap anywhere on the picture or around it
        // dismisses the dialog.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void startCountdown(final Button button) {
        // Runs for 60000 ms with a tick every 1000 ms. Each tick shows the whole seconds left,
        // found by integer division, so 45300 ms becomes "45s". onFinish enables the button again
        // and restores its label and colour.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick fires right after start(), so the button is disabled at once and
                // stays disabled for the whole countdown.
                button.setEnabled(false);
                button.setText(millisUntilFinished / 1000 + "s");
                button.setTextColor(Color.parseColor("#666666"));
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.str_get_msg_code);
                button.setTextColor(getResources().getColor(R.color.black_text));
            }
        };

        countDownTimer.start();
    }

    /**
     * 隐藏Loading
     */
    public void dismissLoading() {
        // dismissLoading and hideLoading do the same thing, and both do nothing if the dialog was
        // never created.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * 关闭Loading
     */
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 开启全屏
     */
    public final void enableFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before setContentView, because requestWindowFeature throws once content has
        // been added. onCreate calls it before setting the layout for this reason.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 显示Loading
     */
    public void showLoading() {
        showDefaultLoading();
    }

    /**
     * 显示默认LoadingDialog
     */
    public void showDefaultLoading() {
        showLoadingMessage("加载中...");
    }

    /**
     * 显示带提示内容的 LoadingDialog
     *
     * @param message 提示内容
     */
    public void showLoadingMessage(String message) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(message);
        loadingDialog.show();


    }

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public void initView() {

    }

    /**
     * 初始化变量
     */
    public void initData(Bundle savedInstanceState) {

    }

    public void initPreData(){};

    /**
     * 初始化小窗口
     */
    public void initWidgets() {
    }

    /**
     * 初始化监听器
     */
    public void initListener() {
    }

    /**
     * 公共Toast显示
     *
     * @param message 显示消息体
     */
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    // 使用默认配置，不随系统配置变化
    @Override
    public Resources getResources() {
        // Every call resets the configuration to its defaults, so the system font scale and
        // similar user settings never change text or layout sizes. The reset happens on each
        // resource lookup, including the colour read in the countdown's onFinish.
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }


    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是否开启全屏
        if (fullScreen) {
            // fullScreen is read right after super.onCreate. A subclass must therefore set it in a
            // field initializer, or before it calls super.onCreate, for the setting to take
            // effect.
            enableFullScreen();
        }
        //设置布局
        setContentView(getLayoutId());
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置状态栏样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarView(R.layout.top_main_layout)
                .init();

        //初始化小窗口
        initWidgets();
        //高德地图隐私合规设置
        ServiceSettings.updatePrivacyShow(this, true, true);
        // The AMap privacy display and consent flags are set before any init hook runs, so
        // subclasses can use AMap services from those hooks.
        ServiceSettings.updatePrivacyAgree(this, true);
        //ButterKnife绑定当前Activity
        unbinder = ButterKnife.bind(this);
        //初始化弱引用
        if(activityRef==null){
            activityRef =new WeakReference<>(this);
        }
        //将当前Activity存到管理者中
        ActivityManager.getInstance().addActivity(activityRef.get());

        ToastUtils.initStyle(new ToastWhiteStyle(this));
        // 初始化 Utils 框架
        ToastUtils.init(getApplication());
        //预先设置
        initPreData();
        //初始化数据
        initData(savedInstanceState);
        //初始化视图
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Activity 销毁时 ButterKnife 解除绑定
        unbinder.unbind();
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (presenter != null) {
            presenter = null;
        }
        //解除Activity管理器中的Activity弱引用
        ActivityManager.getInstance().removeActivity(activityRef.get());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
