/*
 * Gson-mapped page of account records. The paging fields current, pages, size, total and
 * searchCount sit beside a records list whose entries each carry an id, a money amount, a type
 * code with its name, a source and a creation time. The beans only store values; nothing checks
 * that the records count matches size or that current lies within pages.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountDetailBean implements Serializable {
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
     * Declared as a wildcard list, so Gson fills it with generic JSON values such as maps, lists,
     * strings and numbers rather than typed objects.
     */
    @SerializedName("orders")
    private List<?> orders;
    /**
     * Null when the JSON has no records key; Gson leaves absent fields at Java defaults, so the
     * int fields read 0 and searchCount false.
     */
    @SerializedName("records")
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<?> getOrders() {
        return orders;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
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

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One record entry of the page; it must stay Serializable for the outer bean to serialize with
     * its records.
     */
    public static class RecordsBean implements Serializable {
        /**
         * Kept as the raw string sent by the server; no date parsing happens here.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private int id;
        /**
         * Held as a double, so an amount such as 0.1 is stored as its nearest binary value and
         * display formatting decides the rounding.
         */
        @SerializedName("money")
        private double money;
        @SerializedName("source")
        private String source;
        /**
         * type is a numeric code and typeName a separate text; each is set independently and
         * nothing keeps them in step.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("typeName")
        private String typeName;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public String getSource() {
            return source;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
