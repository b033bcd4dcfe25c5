/*
 * Read-only Serializable holder for a case's handling result.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 案件处置结果。picture 是以 ";" 连接的图片路径串，bz 是处置备注。
 */
public class CaseDetailPictureBean implements Serializable {
    /**
     * Split on ";" to get the paths: "a.jpg;b.jpg" yields two, and String.split drops a trailing
     * empty piece.
     */
    @SerializedName("picture")
    private String picture;
    @SerializedName("bz")
    private String bz;

    public String getPicture() {
        return picture;
    }

    public String getBz() {
        return bz;
    }
}
