/*
 * Gson maps a JSON envelope of a data list, a message string and a success flag onto LabelBean,
 * with each list element becoming a ProblemLabelBean. The nested class holds four ints and three
 * strings and has a positional constructor for building items in code. Only the nested class
 * implements Serializable; the outer envelope does not.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LabelBean {
    /**
     * Null when the JSON has no data key and an empty list for an empty array, so callers must
     * handle both.
     */
    @SerializedName("data")
    private List<ProblemLabelBean> data;
    @SerializedName("message")
    private String message;
    /**
     * success is false when the key is missing, the same as an explicit false.
     */
    @SerializedName("success")
    private boolean success;

    public List<ProblemLabelBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<ProblemLabelBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class ProblemLabelBean implements Serializable {
        @SerializedName("dlmc")
        private String dlmc;
        @SerializedName("id")
        private int id;
        @SerializedName("latj")
        private String latj;
        @SerializedName("lb")
        private int lb;
        @SerializedName("lbid")
        private int lbid;
        @SerializedName("pjzbid")
        private int pjzbid;
        @SerializedName("xlmc")
        private String xlmc;

        /**
         * Arguments run id, lb, lbid, dlmc, xlmc, latj, pjzbid, not the field declaration order;
         * the three strings sit next to each other and share a type, so swapping them still
         * compiles.
         */
        public ProblemLabelBean( int id, int lb, int lbid, String dlmc, String xlmc, String latj, int pjzbid) {
            this.id = id;
            this.lb = lb;
            this.lbid = lbid;
            this.dlmc = dlmc;
            this.xlmc = xlmc;
            this.latj = latj;
            this.pjzbid = pjzbid;
        }

        public String getDlmc() {
            return dlmc;
        }

        public int getId() {
            return id;
        }

        public String getLatj() {
            return latj;
        }

        public int getLb() {
            return lb;
        }

        public int getLbid() {
            return lbid;
        }

        public int getPjzbid() {
            return pjzbid;
        }

        public String getXlmc() {
            return xlmc;
        }

        public void setDlmc(String dlmc) {
            this.dlmc = dlmc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatj(String latj) {
            this.latj = latj;
        }

        public void setLb(int lb) {
            this.lb = lb;
        }

        public void setLbid(int lbid) {
            this.lbid = lbid;
        }

        public void setPjzbid(int pjzbid) {
            this.pjzbid = pjzbid;
        }

        public void setXlmc(String xlmc) {
            this.xlmc = xlmc;
        }
    }
}
