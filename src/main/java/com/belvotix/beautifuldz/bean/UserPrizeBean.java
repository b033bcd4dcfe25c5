/*
 * Models one page of a paged list response: paging counters plus a records list of RecordsBean
 * entries, all bound by Gson through @SerializedName keys. current, size, pages and total are
 * taken as sent; nothing here derives pages from total and size or checks that records holds at
 * most size entries.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserPrizeBean implements Serializable {

    @SerializedName("current")
    private int current;
    /**
     * The wildcard gives Gson no element type to aim for, so each element is whatever it builds by
     * default, such as a map for a JSON object.
     */
    @SerializedName("orders")
    private List<?> orders;
    @SerializedName("pages")
    private int pages;
    @SerializedName("records")
    private List<RecordsBean> records;
    @SerializedName("searchCount")
    private boolean searchCount;
    @SerializedName("size")
    private int size;
    @SerializedName("total")
    private int total;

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

    /**
     * Named isSearchCount rather than getSearchCount, following the JavaBeans form for a boolean
     * property.
     */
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
     * Serializable for the same reason as the outer class: serializing a page also writes each
     * element of records, which needs every element to be serializable.
     */
    public static class RecordsBean implements Serializable {

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private int id;
        @SerializedName("mainImg")
        private String mainImg;
        @SerializedName("name")
        private String name;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getName() {
            return name;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
