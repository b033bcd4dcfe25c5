/*
 * Gson reads one page into total, an int that defaults to 0 when absent, and records, a list of
 * RecordsBean that stays null when the key is missing.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 服务指南的一页，分页形状同 NoticeBean（这里只取 total 与 records）。
 */
public class GuidanceBean implements Serializable {
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Each entry carries only an int id and the display name.
     */
    public static class RecordsBean implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
