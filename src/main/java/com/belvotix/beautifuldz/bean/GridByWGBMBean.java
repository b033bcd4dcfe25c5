/*
 * Gson decodes the grid lookup reply into this shell, and callers must test getData for null
 * before reading any DataBean field. DataBean keeps each level's name next to its code, in pairs
 * such as SF and SFBM, then WGBM and the grid category JDYBSM.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

/**
 * zf-app 按坐标查网格，外壳为 {code, msg, data}（同 AreaListBean），data 是单个对象，查不到时为 null。
 * 行政区各级的名称和编码用大写键，与 AreaListBean.DataBean 一致。
 */
public class GridByWGBMBean {
    /**
     * code is a primitive int, so a reply that lacks the key reads as 0 rather than any success
     * value.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String or an Integer, so any key missing from the reply comes back as null,
     * never as an empty string or 0.
     */
    public static class DataBean {
        @SerializedName("SF")
        private String sf;
        @SerializedName("SFBM")
        private String sfbm;
        @SerializedName("CS")
        private String cs;
        @SerializedName("CSBM")
        private String csbm;
        @SerializedName("QX")
        private String qx;
        @SerializedName("QXBM")
        private String qxbm;
        @SerializedName("XZ")
        private String xz;
        @SerializedName("XZBM")
        private String xzbm;
        @SerializedName("XC")
        private String xc;
        @SerializedName("XCBM")
        private String xcbm;
        @SerializedName("WGBM")
        private String wgbm;
        /**
         * 网格类别，上报时作为 JDYBSM 提交。
         */
        @SerializedName("JDYBSM")
        private Integer jdybsm;

        public String getSf() {
            return sf;
        }

        public String getSfbm() {
            return sfbm;
        }

        public String getCs() {
            return cs;
        }

        public String getCsbm() {
            return csbm;
        }

        public String getQx() {
            return qx;
        }

        public String getQxbm() {
            return qxbm;
        }

        public String getXz() {
            return xz;
        }

        public String getXzbm() {
            return xzbm;
        }

        public String getXc() {
            return xc;
        }

        public String getXcbm() {
            return xcbm;
        }

        public String getWgbm() {
            return wgbm;
        }

        /**
         * Returns the boxed Integer, so a missing JDYBSM stays null; unboxing that into an int
         * would throw NullPointerException.
         */
        public Integer getJdybsm() {
            return jdybsm;
        }
    }
}
