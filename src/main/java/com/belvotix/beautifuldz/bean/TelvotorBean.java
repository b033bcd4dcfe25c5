/*
 * Holds one page of per-user entries in the shared paged shape: counters, a records list of nested
 * RecordsBean and an untyped orders list, each filled from its same-named JSON key. Values are
 * only stored and returned; no ranking, totals or checks are applied here.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TelvotorBean implements Serializable {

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
     * Null when the key is missing, so check it before reading size() or iterating.
     */
    @SerializedName("records")
    private List<RecordsBean> records;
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
     * Static nested and Serializable, so each entry can be built and serialized on its own or as
     * part of the outer list.
     */
    public static class RecordsBean implements Serializable {

        /**
         * appearCount and score are ints and default to 0 when absent, so a missing count looks
         * like a real zero.
         */
        @SerializedName("appearCount")
        private int appearCount;
        /**
         * A double holds binary floating point, so sums and printed values can show rounding; for
         * example 0.1 + 0.2 prints as 0.30000000000000004 unless formatted.
         */
        @SerializedName("award")
        private double award;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("score")
        private int score;
        /**
         * Kept as a String, unlike the int id in the other list beans, so compare it with equals
         * rather than ==.
         */
        @SerializedName("userId")
        private String userId;

        public int getAppearCount() {
            return appearCount;
        }

        public double getAward() {
            return award;
        }

        public String getNickName() {
            return nickName;
        }

        public int getScore() {
            return score;
        }

        public String getUserId() {
            return userId;
        }

        public void setAppearCount(int appearCount) {
            this.appearCount = appearCount;
        }

        public void setAward(double award) {
            this.award = award;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
