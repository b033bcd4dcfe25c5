/*
 * Holds one page of records in the same paged shape as the other list beans: counters, a records
 * list and an untyped orders list, all filled from same-named JSON keys. Nothing is computed here;
 * readers take the counters and iterate getRecords().
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectArticleBean implements Serializable {

    @SerializedName("current")
    private int current;
    @SerializedName("pages")
    private int pages;
    @SerializedName("size")
    private int size;
    @SerializedName("total")
    private int total;
    /**
     * Reads false when the key is absent, the same as an explicit false.
     */
    @SerializedName("searchCount")
    private boolean searchCount;
    @SerializedName("records")
    private List<RecordsBean> records;
    /**
     * Declared List<?>, so any element type is accepted. Gson has no bean type to map into, so
     * elements come back as plain objects, and callers must check each element's type before
     * casting.
     */
    @SerializedName("orders")
    private List<?> orders;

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
     * A different class from the other RecordsBean types of the same simple name. Refer to it as
     * SelectArticleBean.RecordsBean where more than one is imported.
     */
    public static class RecordsBean implements Serializable {

        /**
         * browse and likes are ints, so each reads 0 when its key is missing.
         */
        @SerializedName("browse")
        private int browse;
        @SerializedName("createTime")
        private String createTime;
        /**
         * A single String stored without parsing; the class does not split it or check it.
         */
        @SerializedName("images")
        private String images;
        /**
         * An int, not a boolean, so it keeps whatever number the key carried, and its getter uses
         * the get prefix rather than is.
         */
        @SerializedName("isTop")
        private int isTop;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private int id;
        @SerializedName("likes")
        private int likes;

        public int getBrowse() {
            return browse;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getLikes() {
            return likes;
        }

        public String getTitle() {
            return title;
        }

        public void setBrowse(int browse) {
            this.browse = browse;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
