// Stand-in for the yzq zxing scanner's ZxingConfig (com.yzq.zxinglibrary.bean.ZxingConfig),
// written for this build: the scanner settings passed in the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Holds scanner options and is Serializable, so the whole object can travel in one intent extra.
 * In this stub only the frame and scan line colors have getters, while the library's class also
 * gives getters for the flags such as isPlayBeep.
 */
public class ZxingConfig implements Serializable {
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean decodeBarCode = true;
    private boolean fullScreenScan = true;
    private int reactColor;
    private int frameLineColor = -1;
    private int scanLineColor;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    /** 颜色资源 id；-1 表示未设置。 */
    public int getFrameLineColor() {
        return frameLineColor;
    }

    /** 颜色资源 id；0 表示未设置。 */
    public int getScanLineColor() {
        return scanLineColor;
    }
}
