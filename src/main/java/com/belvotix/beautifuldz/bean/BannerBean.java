/*
 * Read-only Serializable carousel item decoded by Gson.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页轮播图。type 1 打开 iconId 对应的功能，type 2 在应用内打开 link，description 作标题。
 * picture 不以 http 开头时是服务器上的相对路径。
 */
public class BannerBean implements Serializable {
    /**
     * A missing type decodes as 0, which is neither 1 nor 2.
     */
    @SerializedName("type")
    private int type;
    /**
     * Boxed, so it is null when absent, and unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("iconId")
    private Integer iconId;
    @SerializedName("description")
    private String description;
    @SerializedName("link")
    private String link;
    @SerializedName("picture")
    private String picture;

    public int getType() {
        return type;
    }

    public Integer getIconId() {
        return iconId;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }
}
