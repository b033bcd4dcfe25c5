/*
 * Gson-mapped response envelope holding a code, a message and a list of area rows. Each DataBean
 * row maps upper-case JSON keys onto lower-case fields through @SerializedName, so a Java field
 * can be renamed as long as its annotation string still matches the server key exactly, case
 * included. Only DataBean implements Serializable; Java serialization of the envelope itself
 * throws NotSerializableException, while single rows can be serialized.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AreaListBean {
    /**
     * code and msg come straight from the envelope; nothing here interprets code or checks it
     * before data is read.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is absent and empty when the server sends an empty array; both reach the
     * getter unchanged.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * bsm is the only numeric field of a row; a JSON string here that is not a number makes
         * Gson fail the whole parse.
         */
        @SerializedName("BSM")
        private int bsm;
        /**
         * Every other row field is a plain String stored as received, with no parsing or lookup.
         */
        @SerializedName("CJSJ")
        private String cjsj;
        @SerializedName("CS")
        private String cs;
        @SerializedName("CSDM")
        private String csdm;
        @SerializedName("GXSJ")
        private String gxsj;
        @SerializedName("QX")
        private String qx;
        @SerializedName("QXDM")
        private String qxdm;
        @SerializedName("SDM")
        private String sdm;
        @SerializedName("SF")
        private String sf;
        @SerializedName("SQ")
        private String sq;
        @SerializedName("SQDM")
        private String sqdm;
        @SerializedName("XZ")
        private String xz;
        @SerializedName("XZDM")
        private String xzdm;

        public int getBsm() {
            return bsm;
        }

        public String getCjsj() {
            return cjsj;
        }

        public String getCs() {
            return cs;
        }

        public String getCsdm() {
            return csdm;
        }

        public String getGxsj() {
            return gxsj;
        }

        public String getQx() {
            return qx;
        }

        public String getQxdm() {
            return qxdm;
        }

        public String getSdm() {
            return sdm;
        }

        public String getSf() {
            return sf;
        }

        public String getSq() {
            return sq;
        }

        public String getSqdm() {
            return sqdm;
        }

        public String getXz() {
            return xz;
        }

        public String getXzdm() {
            return xzdm;
        }

        public void setBsm(int bsm) {
            this.bsm = bsm;
        }

        public void setCjsj(String cjsj) {
            this.cjsj = cjsj;
        }

        public void setCs(String cs) {
            this.cs = cs;
        }

        public void setCsdm(String csdm) {
            this.csdm = csdm;
        }

        public void setGxsj(String gxsj) {
            this.gxsj = gxsj;
        }

        public void setQx(String qx) {
            this.qx = qx;
        }

        public void setQxdm(String qxdm) {
            this.qxdm = qxdm;
        }

        public void setSdm(String sdm) {
            this.sdm = sdm;
        }

        public void setSf(String sf) {
            this.sf = sf;
        }

        public void setSq(String sq) {
            this.sq = sq;
        }

        public void setSqdm(String sqdm) {
            this.sqdm = sqdm;
        }

        public void setXz(String xz) {
            this.xz = xz;
        }

        public void setXzdm(String xzdm) {
            this.xzdm = xzdm;
        }
    }
}
