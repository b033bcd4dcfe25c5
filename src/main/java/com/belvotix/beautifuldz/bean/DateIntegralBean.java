/*
 * Read-only Serializable model of the week's sign-in rewards: a flag for today and one ListBean
 * per day.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 本周 7 天的签到奖励。checkToday：0 今日未签到，1 已签到。
 */
public class DateIntegralBean implements Serializable {
    /**
     * Boxed, so it is null when absent; use a null check or equals rather than unboxing it.
     */
    @SerializedName("checkToday")
    private Integer checkToday;
    @SerializedName("list")
    private List<ListBean> list;

    public Integer getCheckToday() {
        return checkToday;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一天的奖励。week 为 1 到 7（周一到周日）；type 1 为积分（score），其它为红包（money）。
     */
    public static class ListBean implements Serializable {
        @SerializedName("week")
        private int week;
        @SerializedName("signFlag")
        private boolean signFlag;
        /**
         * type and score are boxed and become null when absent, while money is primitive and
         * becomes 0. For example, the day {"week":3,"type":1,"score":10} has money 0.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("money")
        private int money;
        @SerializedName("score")
        private Integer score;

        public int getWeek() {
            return week;
        }

        public boolean isSignFlag() {
            return signFlag;
        }

        public Integer getType() {
            return type;
        }

        public int getMoney() {
            return money;
        }

        public Integer getScore() {
            return score;
        }
    }
}
