/*
 * The outer class has no fields; replies are decoded straight into the nested
 * RedPackageResult.DataBean.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 只作为 DataBean 的外层名字使用。
 */
public class RedPackageResult {

    /**
     * 最新的红包发放通知。flag 为 true 时弹出红包；money 以分为单位的数字串（"1250" 即 12.50 元）。
     */
    public static class DataBean implements Serializable {
        @SerializedName("flag")
        private boolean flag;
        @SerializedName("money")
        private String money;

        /**
         * A reply without the flag key leaves the primitive false, so no packet is shown.
         */
        public boolean isFlag() {
            return flag;
        }

        public String getMoney() {
            return money;
        }
    }
}
