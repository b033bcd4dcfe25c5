/*
 * Gson maps a JSON object with ten keys onto the same-named fields here, and plain getters and
 * setters read and write them. String values are kept exactly as received with no parsing, and int
 * keys missing from the JSON leave 0.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization derives this class's version from its members, so adding or removing a field
 * makes previously serialized instances fail to read back.
 */
public class IconsListBean implements Serializable {

    @SerializedName("createBy")
    private String createBy;
    /**
     * createTime and updateTime are kept as the raw JSON strings; nothing here parses them or
     * checks their format.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private int id;
    /**
     * isDel and isUse are ints rather than booleans, so a JSON true or false under these keys
     * makes Gson fail to map the object; numbers are stored as sent with no range check.
     */
    @SerializedName("isDel")
    private int isDel;
    @SerializedName("isUse")
    private int isUse;
    @SerializedName("sort")
    private int sort;
    @SerializedName("title")
    private String title;
    @SerializedName("updateBy")
    private String updateBy;
    @SerializedName("updateTime")
    private String updateTime;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsUse() {
        return isUse;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
