/*
 * Shows the account image and lets a long press save a copy to shared storage. initView asks Glide
 * to decode mipmap accountbackgrount into a Bitmap and keeps it in loadedBitmap. initListener adds
 * a long-press handler on ivAccount that shows a one-item dialog. Choosing that item passes the
 * kept bitmap to saveImageToGallery, which writes a JPEG, registers it with MediaStore and asks
 * the media scanner to index it. Saving works only after the Glide load has delivered.
 */
package com.belvotix.beautifuldz.ui.home.attentionmanagement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvotix.beautifuldz.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.base.BaseActivity;

/**
 * 微信公众号
 */
public class WechatAccountActivity extends BaseActivity {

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
    @BindView(R.id.iv_account)
    public ImageView ivAccount;

    /**
     * Dialog items in order; index 0 is the save action checked in the click handler.
     */
    public final String[] saveOptions = {"保存图片"};
    /**
     * A one-slot holder that stays null until Glide's onResourceReady fills it. The long-press
     * dialog reads it.
     */
    public final Bitmap[] loadedBitmap = new Bitmap[1];

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_account;
    }

    @Override
    public void initView() {
        super.initView();

        // The load is asynchronous. The bitmap is only kept for saving, and nothing here puts it
        // into ivAccount.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.accountbackgrount)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Save the bitmap
                        loadedBitmap[0] = resource;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.wechat_account));

    }

    @Override
    public void initListener() {
        super.initListener();
        ivAccount.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Show save image option
                AlertDialog.Builder builder = new AlertDialog.Builder(WechatAccountActivity.this);
                builder.setItems(saveOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 0 is the only index the one-item dialog can produce.
                        if (which == 0) {
                            if (loadedBitmap[0] != null) {
                                saveImageToGallery(WechatAccountActivity.this, loadedBitmap[0]);
                            } else {
                                // Shown when the dialog is used before Glide has delivered the
                                // bitmap.
                                showToast("bitmap为空");
                            }
                        }
                    }
                });
                builder.show();
                // Return true to indicate the long click is consumed
                return true;
            }
        });
    }
    /**
     * 将文件保存到本地相册
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // The directory "shy" sits at the root of external storage. mkdir creates only that last
        // level, and its result is not checked.
        File appDir = new File(Environment.getExternalStorageDirectory(), "shy");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond timestamp gives each save its own name: a clock value of 12345 gives
        // shy_12345.jpg.
        String fileName = "shy_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. If opening, writing or closing throws, the
            // error is logged and the method returns with no MediaStore entry, broadcast or toast.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("111", e.getMessage());
            e.printStackTrace();
            return;
        }
        String absolutePath = file.getAbsolutePath();
        try {
            // insertImage adds the saved file to the system image store, using fileName as the
            // title and no description. A FileNotFoundException here is only logged, and the steps
            // below still run.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), absolutePath, fileName, null);
        } catch (FileNotFoundException e) {
            Log.i("333", e.getMessage());
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        // The success toast is shown whenever the file write succeeded.
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The back arrow finishes the activity.
     */
    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        this.finish();
    }

}
