/*
 * Gson reads one task page into records, a list of RecordsBean that is null when the key is
 * absent. Each entry pairs display strings (taskIcon, name, context) with int counters; missing
 * ints read as 0 and missing strings as null.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 积分任务清单（code 1 新手任务，2 日常任务），分页形状（这里只取 records）。
 */
public class TaskListBean implements Serializable {
    @SerializedName("records")
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 一项任务。id 决定点击后去哪个功能；finish/number 为已完成次数/可完成次数，aggregate 为共可得积分。
     */
    public static class RecordsBean implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("taskIcon")
        private String taskIcon;
        @SerializedName("name")
        private String name;
        @SerializedName("context")
        private String context;
        @SerializedName("finish")
        private int finish;
        @SerializedName("number")
        private int number;
        @SerializedName("aggregate")
        private int aggregate;

        public int getId() {
            return id;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public String getName() {
            return name;
        }

        public String getContext() {
            return context;
        }

        /**
         * Both counts are returned raw: finish 2 with number 3 means two of three completions, and
         * nothing here keeps finish at or below number.
         */
        public int getFinish() {
            return finish;
        }

        public int getNumber() {
            return number;
        }

        public int getAggregate() {
            return aggregate;
        }
    }
}
