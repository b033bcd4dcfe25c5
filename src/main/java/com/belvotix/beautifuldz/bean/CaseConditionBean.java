/*
 * Read-only Gson result that wraps a list of DataBean entries.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * zf-app 立案条件，外壳为 {code, msg, data}（同 AreaListBean），code 为 200 表示成功。
 */
public class CaseConditionBean {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Not Serializable, so IntentUtils.buildIntent would skip a whole entry; only its fields can
     * travel as extras.
     */
    public static class DataBean {
        /**
         * 评价指标 id，以 int 放入 Intent（"PJZBID"）并用 getIntExtra 读回，所以是基本类型。
         */
        @SerializedName("BSM")
        private int bsm;
        @SerializedName("LATJ")
        private String latj;

        public int getBSM() {
            return bsm;
        }

        public String getLATJ() {
            return latj;
        }
    }
}
