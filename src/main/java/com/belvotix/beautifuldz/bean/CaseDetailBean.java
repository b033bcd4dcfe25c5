/*
 * Read-only Gson model of one case with its progress steps. The whole tree is Serializable so it
 * can travel in an Intent.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我的上报案件详情。zby 为纬度、zbx 为经度；pictures 中不以 http 开头的是服务器相对路径；
 * childList 是处理进度，每步一条；glajbm 为 "0" 表示没有关联案件。
 */
public class CaseDetailBean implements Serializable {
    @SerializedName("ajbm")
    private String ajbm;
    /**
     * Compare with "0".equals(glajbm), because the value is text and may be null.
     */
    @SerializedName("glajbm")
    private String glajbm;
    /**
     * Missing coordinates decode as 0.0 rather than null, so an absent location looks like the
     * point (0, 0).
     */
    @SerializedName("zbx")
    private double zbx;
    @SerializedName("zby")
    private double zby;
    @SerializedName("ajms")
    private String ajms;
    @SerializedName("dz")
    private String dz;
    @SerializedName("ajsp")
    private String ajsp;
    @SerializedName("ajyp")
    private String ajyp;
    /**
     * Primitive, so a missing status reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("pictures")
    private List<String> pictures;
    /**
     * Gson builds lists as ArrayList, which is Serializable. Both lists are null when their keys
     * are missing.
     */
    @SerializedName("childList")
    private List<ChildListBean> childList;

    public String getAjbm() {
        return ajbm;
    }

    public String getGlajbm() {
        return glajbm;
    }

    public double getZbx() {
        return zbx;
    }

    public double getZby() {
        return zby;
    }

    public String getAjms() {
        return ajms;
    }

    public String getDz() {
        return dz;
    }

    public String getAjsp() {
        return ajsp;
    }

    public String getAjyp() {
        return ajyp;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    /**
     * 一条处理进度。status：1 已上报，3 已受理，4 处理中，7/9 已完成，8 已注销。
     */
    public static class ChildListBean implements Serializable {
        @SerializedName("status")
        private int status;
        @SerializedName("statusName")
        private String statusName;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("bz")
        private String bz;

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        /**
         * Kept as the server's text, not parsed into a date.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getBz() {
            return bz;
        }
    }
}
