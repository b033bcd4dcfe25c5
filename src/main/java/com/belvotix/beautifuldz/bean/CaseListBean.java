/*
 * Read-only Gson model of one page of case search results. It holds an outer code and message,
 * plus a DataBean with the overall total and the page's ListBean rows.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * zf-app 案件查询结果，外壳为 {code, msg, data}（同 AreaListBean）；data 里是总数和当前页的案件。
 * 案件各键与 zf-app 其它接口一样用大写。
 */
public class CaseListBean {
    /**
     * Primitive, so a missing code reads as 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key, so check it before reading total or list.
     */
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is the count across all pages, not the size of list. For example, if pages hold 10
         * rows and total is 23, page 3 has 3 rows, and more pages remain while fewer than 23 are
         * loaded.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("list")
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only the rows are Serializable, so a single case can be passed whole as an extra while
         * the wrappers cannot.
         */
        public static class ListBean implements Serializable {
            /**
             * Text here, unlike the int BSM in CaseConditionBean and ChooseQuestionBean.
             */
            @SerializedName("BSM")
            private String bsm;
            @SerializedName("AJBM")
            private String ajbm;
            @SerializedName("AJSBRQ")
            private String ajsbrq;
            @SerializedName("DZ")
            private String dz;
            @SerializedName("AJXL")
            private String ajxl;
            @SerializedName("BJM")
            private String bjm;
            @SerializedName("ANJJDM")
            private String anjjdm;
            /**
             * 案件图片；不以 http 开头时是服务器相对路径。
             */
            @SerializedName("AJTP")
            private String ajtp;
            @SerializedName("DQSJ")
            private String dqsj;

            public String getBsm() {
                return bsm;
            }

            public String getAjbm() {
                return ajbm;
            }

            public String getAjsbrq() {
                return ajsbrq;
            }

            public String getDz() {
                return dz;
            }

            public String getAjxl() {
                return ajxl;
            }

            public String getBjm() {
                return bjm;
            }

            public String getAnjjdm() {
                return anjjdm;
            }

            public String getAjtp() {
                return ajtp;
            }

            public String getDqsj() {
                return dqsj;
            }
        }
    }
}
