/*
 * Welcome screen shown after the splash. On create it animates the slogan and posts a 2-second
 * delayed jump to MainActivity, then finishes. The jump's runnable is kept in a field so onDestroy
 * can cancel it. It also resets the stored "isupdate" flag to false when that flag is missing or
 * on the first launch of the day. When the activity is not the root of its task, it finishes at
 * once and does none of this.
 */
package com.belvotix.beautifuldz.ui;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvotix.beautifuldz.R;

import app.navigation.IntentUtils;
import app.util.FirstStartChecker;
import app.util.SpUtil;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeActivity extends AppCompatActivity {


    @BindView(R.id.tv_slogan)
    public ImageView tvSlogan;
    @BindView(R.id.tv_welcome_logo)
    public ImageView tvWelcomeLogo;

    /**
     * Boxed so that a null from SpUtil.get can be told apart from false.
     */
    public Boolean isUpdate;

    private Runnable mainNavigation;

    public final void startSloganAnimation() {
        // Animates towards full scale and opacity over 2 seconds, so the visible effect depends on
        // the starting scale and alpha set in the layout.
        tvSlogan.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(2000);
    }

    public final void scheduleMainNavigation() {
        mainNavigation = new Runnable() {
            @Override
            public void run() {
                IntentUtils.startActivityWithAnim(WelcomeActivity.this, MainActivity.class);
                finish();
            }
        };
        // The 2000 ms delay matches the slogan animation, so navigation fires roughly as it ends.
        getWindow().getDecorView().postDelayed(mainNavigation, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 非任务根时直接结束
        if (!isTaskRoot()) {
            // Returning here also skips setContentView and binding, so mainNavigation stays null
            // and onDestroy has nothing to cancel.
            finish();
            return;
        }

        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        // 动画
        startSloganAnimation();


        // 启动主页面
        scheduleMainNavigation();

        /**
         * 检查更新标记
         */
        isUpdate= (Boolean) SpUtil.get(this,"isupdate",false);
        // A null result is replaced by a stored false; otherwise the flag is cleared only once per
        // day.
        if(isUpdate==null){
            SpUtil.put(this,"isupdate",false);
        }else{
            // 当天首次启动时重置更新标记
            if(FirstStartChecker.checkFirstStartToday(this)){
                SpUtil.put(this,"isupdate",false);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops MainActivity from starting after this screen is
        // already destroyed.
        if (mainNavigation != null) {
            getWindow().getDecorView().removeCallbacks(mainNavigation);
        }
        super.onDestroy();
    }
}
