/*
 * Implements the picture selector library's ImageEngine with Glide, loading plain images, sized
 * bitmaps for a callback, rounded album covers and cropped grid thumbnails. Each loader first
 * checks that the context's activity is still alive and returns without loading otherwise, since
 * Glide rejects loads for a destroyed activity. Pause and resume forward to the context's Glide
 * request manager. A lazily created shared instance comes from getInstance, though the public
 * constructor also allows separate instances.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.R;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;

public class GlideImageLoader implements ImageEngine {

    /**
     * Set by getInstance on first use.
     */
    public static GlideImageLoader instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    public GlideImageLoader() {
    }

    /**
     * Same rule as ContextChecks.isContextAlive: only an activity, given directly or as a
     * wrapper's base, can make this false.
     */
    public static boolean isContextAlive(Context context) {
        // 判断Activity
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // 判断ContextWrapper
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return !isActivityDestroyed((Activity) baseContext);
            }
        }
        return true;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Pauses requests for this context's Glide request manager, and resumeRequests resumes them.
     * Unlike the loaders, pauseRequests and resumeRequests skip the isContextAlive check.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }


    @Override
    public void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, final OnCallbackListener<Bitmap> callback) {
        if (!isContextAlive(context)) {
            return;
        }

        // override asks Glide to decode at maxWidth by maxHeight; the callback gets the bitmap on
        // success and null on failure, and is never called when the context is not alive.
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onCall(resource);
                        }
                    }

                    // Clearing is ignored, so the callback hears nothing when Glide releases the
                    // bitmap.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onCall(null);
                        }
                    }
                });
    }

    @Override
    public void loadAlbumCover(Context context, String url, final ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }

        // Decodes at 180 by 180 with a center crop, and sizeMultiplier 0.5 halves that to a 90 by
        // 90 bitmap, shown with the library placeholder while loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.ps_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // Wrapping the bitmap in a RoundedBitmapDrawable instead of setting it
                        // directly is what gives the 8-pixel rounded corners.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        //圆角
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }

        // Grid cells get a 200 by 200 center crop, with the library placeholder shown while
        // loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }



}
