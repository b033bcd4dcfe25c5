/*
 * Gson-mapped record describing one app version: an integer version with its display string
 * versionNum, a mustUpdate flag, a description, and creation and update fields. The bean only
 * stores what the server sends; nothing here compares versions or decides whether an update is
 * required.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersionBean implements Serializable {
    @SerializedName("appType")
    private int appType;
    @SerializedName("checkCode")
    private int checkCode;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("id")
    private int id;
    /**
     * isDel is an int flag as sent by the server and reads 0 when the key is missing.
     */
    @SerializedName("isDel")
    private int isDel;
    /**
     * loadpath, updateBy and updateTime are typed Object, so Gson stores whatever JSON arrives: a
     * string as String, a number as Double, an object as a map, or null; readers must check the
     * runtime type before casting.
     */
    @SerializedName("loadpath")
    private Object loadpath;
    /**
     * An int rather than a boolean, so readers compare it against a code; an absent key leaves it
     * 0.
     */
    @SerializedName("mustUpdate")
    private int mustUpdate;
    @SerializedName("name")
    private String name;
    @SerializedName("updateBy")
    private Object updateBy;
    @SerializedName("updateTime")
    private Object updateTime;
    /**
     * version is the integer form and versionNum the string form; both are kept as received and
     * nothing keeps them consistent.
     */
    @SerializedName("version")
    private int version;
    @SerializedName("versionDescribe")
    private String versionDescribe;
    @SerializedName("versionNum")
    private String versionNum;

    public int getAppType() {
        return appType;
    }

    public int getCheckCode() {
        return checkCode;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public Object getLoadpath() {
        return loadpath;
    }

    public int getMustUpdate() {
        return mustUpdate;
    }

    public String getName() {
        return name;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setCheckCode(int checkCode) {
        this.checkCode = checkCode;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setLoadpath(Object loadpath) {
        this.loadpath = loadpath;
    }

    public void setMustUpdate(int mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionDescribe(String versionDescribe) {
        this.versionDescribe = versionDescribe;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
