/*
 * Gson maps a JSON object holding five scalar fields, an orders list and a records list onto this
 * class, with each records element becoming a nested RecordsBean. The outer getters and setters
 * pass values through without relating them; nothing checks, for instance, that records has size
 * entries or that current is at most pages. RecordsBean holds ten fields per element behind the
 * same plain accessors.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NorvaBexBean implements Serializable {

    @SerializedName("current")
    private int current;
    @SerializedName("pages")
    private int pages;
    @SerializedName("searchCount")
    private boolean searchCount;
    @SerializedName("size")
    private int size;
    @SerializedName("total")
    private int total;
    /**
     * Declared List<?>, so Gson has no element type and fills it with generic values, maps for
     * JSON objects and Doubles for numbers; readers must cast each element.
     */
    @SerializedName("orders")
    private List<?> orders;
    /**
     * Null when the key is missing and empty when the JSON array is empty; this RecordsBean is
     * NorvaBexBean.RecordsBean, so code that also uses NoticeBean must qualify the name.
     */
    @SerializedName("records")
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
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

    public void setOrders(List<?> orders) {
        this.orders = orders;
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
     * Static nested, so instances exist without an outer NorvaBexBean; it has only the implicit
     * no-argument constructor, which Gson uses.
     */
    public static class RecordsBean implements Serializable {

        @SerializedName("ajbm")
        private String ajbm;
        @SerializedName("ajsbrq")
        private String ajsbrq;
        /**
         * ajzt is kept as a raw int with no range check.
         */
        @SerializedName("ajzt")
        private int ajzt;
        @SerializedName("bsm")
        private String bsm;
        @SerializedName("dz")
        private String dz;
        @SerializedName("id")
        private int id;
        /**
         * meter is a String, not a number, so any numeric use needs parsing by the caller and can
         * fail on non-numeric text.
         */
        @SerializedName("meter")
        private String meter;
        @SerializedName("zbx")
        private double zbx;
        @SerializedName("zby")
        private double zby;
        @SerializedName("zjtp")
        private String zjtp;

        public String getAjbm() {
            return ajbm;
        }

        public String getAjsbrq() {
            return ajsbrq;
        }

        public int getAjzt() {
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

        public String getMeter() {
            return meter;
        }

        public double getZbx() {
            return zbx;
        }

        public double getZby() {
            return zby;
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

        public void setAjzt(int ajzt) {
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

        public void setMeter(String meter) {
            this.meter = meter;
        }

        public void setZbx(double zbx) {
            this.zbx = zbx;
        }

        public void setZby(double zby) {
            this.zby = zby;
        }

        public void setZjtp(String zjtp) {
            this.zjtp = zjtp;
        }
    }
}
