/*
 * Gson maps a JSON object of five scalar values, an untyped orders list and a records list onto
 * this class, and each record becomes a nested RecordsBean with four fields. Every method is a
 * plain getter or setter, and none relates total, size, pages or current to the records actually
 * present.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Same paging shape as NorvaBexBean but a separate type; records holds NoticeBean.RecordsBean,
 * not the near-report one.
 */
public class NoticeBean implements Serializable {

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
     * With List<?> Gson produces untyped elements, maps for objects and Doubles for numbers, so
     * readers must cast.
     */
    @SerializedName("orders")
    private List<?> orders;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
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

    public static class RecordsBean implements Serializable {

        /**
         * createTime is kept as the raw string; nothing here parses it or orders records by it.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private int id;
        /**
         * isRead is an int, not a boolean: a JSON true or false here makes Gson fail to map the
         * record, and a missing key reads as 0.
         */
        @SerializedName("isRead")
        private int isRead;
        @SerializedName("title")
        private String title;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getTitle() {
            return title;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
