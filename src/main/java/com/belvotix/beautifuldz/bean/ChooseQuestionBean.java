/*
 * Read-only Gson list of question categories. Each is a DataBean that also carries a client-side
 * check flag.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * zf-app 问题类别（大类 DL / 小类 XL），外壳为 {code, msg, data}（同 AreaListBean）。
 * check 只是客户端的选中标记。
 */
public class ChooseQuestionBean {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when data is missing from the reply.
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
     * Serializable so that a chosen category can be passed as an extra. The getters keep the
     * server's key names, such as getDLMC.
     */
    public static class DataBean implements Serializable {
        @SerializedName("BSM")
        private int bsm;
        @SerializedName("LB")
        private int lb;
        @SerializedName("DLDM")
        private String dldm;
        @SerializedName("DLMC")
        private String dlmc;
        @SerializedName("XLMC")
        private String xlmc;
        /**
         * transient, so Gson never fills or writes it and Java serialization drops it; a passed
         * entry arrives with check set to false.
         */
        private transient boolean check;

        public int getBSM() {
            return bsm;
        }

        public int getLB() {
            return lb;
        }

        public String getDLDM() {
            return dldm;
        }

        public String getDLMC() {
            return dlmc;
        }

        public String getXLMC() {
            return xlmc;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
