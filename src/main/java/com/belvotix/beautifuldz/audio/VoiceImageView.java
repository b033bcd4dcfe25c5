/*
 * An image view that plays a frame animation set as its drawable: startFrames runs it, stopFrames
 * halts it and rewinds to the first frame, and detaching from the window stops it before the
 * superclass detaches. Both methods cast the current drawable to AnimationDrawable, so the
 * drawable is expected to be of that type.
 */
package com.belvotix.beautifuldz.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class VoiceImageView extends AppCompatImageView {
    public VoiceImageView(Context context) {
        super(context);
    }

    public VoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 开始播放帧动画
    public void startFrames() {
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) getDrawable();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    // 停止播放帧动画
    public void stopFrames() {
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) getDrawable();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            // Rewinding to frame 0 leaves the view on its first frame instead of wherever the
            // animation stopped.
            mAnimationDrawable.selectDrawable(0);
        }
    }
    // 界面退出时停止帧动画
    @Override
    public void onDetachedFromWindow() {
        stopFrames();
        super.onDetachedFromWindow();
    }
}
