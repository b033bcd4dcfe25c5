/*
 * Wraps one page of results: page counters and a records list that Gson fills from the matching
 * JSON keys, with each record mapped to the nested RecordsBean. The counters and the list are kept
 * exactly as sent and are never checked against each other, so records.size() need not equal size
 * or total.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportCaseListBean implements Serializable {


    /**
     * Primitive counters read 0, and searchCount reads false, when their keys are absent, so a
     * missing counter cannot be told apart from a real 0.
     */
    @SerializedName("current")
    private int current;
    @SerializedName("pages")
    private int pages;
    @SerializedName("size")
    private int size;
    @SerializedName("total")
    private int total;
    @SerializedName("searchCount")
    private boolean searchCount;

    /**
     * Null, not an empty list, when the key is missing; guard before iterating.
     */
    @SerializedName("records")
    private List<RecordsBean> records;
    @SerializedName("orders")
    private List<?> orders;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance. Implementing
     * Serializable lets the records list be serialized along with the outer bean.
     */
    public static class RecordsBean implements Serializable {
        @SerializedName("ajbm")
        private String ajbm;
        @SerializedName("bsm")
        private String bsm;
        @SerializedName("ajzt")
        private String ajzt;
        @SerializedName("zjtp")
        private String zjtp;
        /**
         * The only int among the record fields: it falls back to 0 when missing, while every
         * String field here is left null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("ajsbrq")
        private String ajsbrq;
        @SerializedName("dz")
        private String dz;

        public String getAjbm() {
            return ajbm;
        }

        public String getAjsbrq() {
            return ajsbrq;
        }

        public String getAjzt() {
            return ajzt;
        }

        public String getBsm() {
            return bsm;
        }

        public String getDz() {
            return dz;
        }

        public int getId() {
            return id;
        }

        public String getZjtp() {
            return zjtp;
        }

        public void setAjbm(String ajbm) {
            this.ajbm = ajbm;
        }

        public void setAjsbrq(String ajsbrq) {
            this.ajsbrq = ajsbrq;
        }

        public void setAjzt(String ajzt) {
            this.ajzt = ajzt;
        }

        public void setBsm(String bsm) {
            this.bsm = bsm;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setZjtp(String zjtp) {
            this.zjtp = zjtp;
        }
    }
}
