/*
 * Plays a video whose path arrives in the "path" intent extra. The path is appended to
 * Constants.serverAddress and played in a VideoView with a standard media control bar. Tapping the
 * left toolbar icon closes the screen.
 */
package com.belvotix.beautifuldz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;
import app.base.Constants;
import app.util.ThrottleUtil;

public class VideoViewActivity extends BaseActivity {

    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.video_view)
    public VideoView videoView;




    @Override
    public int getLayoutId() {
        return R.layout.activity_video_view;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText("视频播放");
        // An absent or blank extra skips playback, leaving only the title shown.
        String path=getIntent().getStringExtra("path");
        if(!ThrottleUtil.isBlankString(path)){
            playVideo(path);
        }

    }

    public final void playVideo(String url){
        // 设置视频源地址
        videoView.setVideoPath(Constants.serverAddress+url);
        // 添加控制条
        MediaController mediaController = new MediaController(this);
        // Setting the controller attaches it to the VideoView, which shows it on touch.
        videoView.setMediaController(mediaController);
        // 请求焦点
        videoView.requestFocus();
        // start may be called before preparation finishes; VideoView records the request and
        // begins playing once prepared.
        videoView.start();
    }


    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
