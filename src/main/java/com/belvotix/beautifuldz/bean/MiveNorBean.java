/*
 * Gson decodes the hotline reply into a two-level tree: hotlineList holds a page of departments,
 * and each department's twoMiveNorList holds a page of name and phone entries. Readers walk
 * getHotlineList, then getRecords, then each department's getTwoMiveNorList and its records.
 * ischeck is boxed, so an absent key leaves it null; getIscheck folds that null into false.
 * setIscheck writes the selection into the same object, so it lasts only as long as that instance.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 市民热线：左侧为部门的一页（hotlineList），每个部门带它自己的号码一页（twoMiveNorList）。
 * 两级都是分页形状（total、records）。ischeck 只是客户端的选中标记。
 */
public class MiveNorBean implements Serializable {
    @SerializedName("hotlineList")
    private HotlineListBean hotlineList;

    public HotlineListBean getHotlineList() {
        return hotlineList;
    }

    public static class HotlineListBean implements Serializable {
        @SerializedName("total")
        private int total;
        @SerializedName("records")
        private List<RecordsBeanX> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBeanX> getRecords() {
            return records;
        }

        /**
         * RecordsBeanX is one department; its numbers live in the nested TwoMiveNorListBean, whose
         * RecordsBean is a separate nested type that only shares its simple name with other beans.
         */
        public static class RecordsBeanX implements Serializable {
            @SerializedName("name")
            private String name;
            @SerializedName("twoMiveNorList")
            private TwoMiveNorListBean twoMiveNorList;
            @SerializedName("ischeck")
            private Boolean ischeck;

            public String getName() {
                return name;
            }

            public TwoMiveNorListBean getTwoMiveNorList() {
                return twoMiveNorList;
            }

            /**
             * Returns false for null as well as for false, so callers never unbox a missing flag,
             * though the return type is still a boxed Boolean.
             */
            public Boolean getIscheck() {
                return ischeck != null && ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public static class TwoMiveNorListBean implements Serializable {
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

                public static class RecordsBean implements Serializable {
                    @SerializedName("name")
                    private String name;
                    @SerializedName("phone")
                    private String phone;

                    public String getName() {
                        return name;
                    }

                    public String getPhone() {
                        return phone;
                    }
                }
            }
        }
    }
}
