// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 一个被选中的媒体文件及其压缩、裁剪结果。
package com.luck.picture.lib.entity;

import android.text.TextUtils;

public class LocalMedia {
    private String path;
    private String realPath;
    private String mimeType;
    private int width;
    private int height;
    private boolean compressed;
    private String compressPath;
    private boolean cut;
    private String cutPath;
    private String sandboxPath;

    public LocalMedia() {
    }

    /**
     * 可用的文件路径：压缩过用压缩结果，否则裁剪过用裁剪结果，否则有沙盒副本用沙盒副本，否则用原路径。
     */
    public String getAvailablePath() {
        if (compressed && !TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        if (cut && !TextUtils.isEmpty(cutPath)) {
            return cutPath;
        }
        if (!TextUtils.isEmpty(sandboxPath)) {
            return sandboxPath;
        }
        return path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** 文件的绝对路径 */
    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }
}
