/*
 * Holds one plan record together with a nested list of SchedulesBean entries; fields and accessors
 * are plain, with no annotations. Any reflective JSON mapping must therefore match keys to these
 * exact field names, including their case. Unlike the sibling beans, neither class is
 * Serializable, so instances cannot travel through Java serialization as they are.
 */
package com.belvotix.beautifuldz.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and every int field 0 until it is set.
 */
public class TreeCarePlanBean {
    /**
     * Like the other int fields here, this reads 0 when never set, which is indistinguishable from
     * an explicit 0.
     */
    private int ZYZT;
    private String YHBZFZRSJ;
    private String YHGS;
    private String CCMJ;
    private int YHDWID;
    private String QLLJL;
    /**
     * Typed Object, unlike most fields, so it keeps whatever value is stored. A caller must test
     * the runtime type with instanceof before casting, or a wrong cast throws ClassCastException.
     */
    private Object SJWCSJ;
    private String JSMJ;
    private String GXSJ;
    private String YHBZ;
    private String ZYLXID;
    private String JHKSSJ;
    private String DYMJ;
    /**
     * Also typed Object, with the same rule: check the runtime type before casting.
     */
    private Object SJKSSJ;
    private String XJKS;
    /**
     * Field-name mapping with Gson's default policy is case-sensitive, so only a key spelled
     * exactly ID fills this field.
     */
    private int ID;
    private String CJSJ;
    private String ZYNR;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * up in this bean.
     */
    private List<SchedulesBean> schedules;
    private String JSL;
    private int YHBZID;
    private String YHDW;
    private int YHGSID;
    private String ZYBH;
    private String JHWCSJ;
    private String ZYLX;

    public int getZYZT() {
        return ZYZT;
    }

    public void setZYZT(int ZYZT) {
        this.ZYZT = ZYZT;
    }

    public String getYHBZFZRSJ() {
        return YHBZFZRSJ;
    }

    public void setYHBZFZRSJ(String YHBZFZRSJ) {
        this.YHBZFZRSJ = YHBZFZRSJ;
    }

    public String getYHGS() {
        return YHGS;
    }

    public void setYHGS(String YHGS) {
        this.YHGS = YHGS;
    }

    public String getCCMJ() {
        return CCMJ;
    }

    public void setCCMJ(String CCMJ) {
        this.CCMJ = CCMJ;
    }

    public int getYHDWID() {
        return YHDWID;
    }

    public void setYHDWID(int YHDWID) {
        this.YHDWID = YHDWID;
    }

    public String getQLLJL() {
        return QLLJL;
    }

    public void setQLLJL(String QLLJL) {
        this.QLLJL = QLLJL;
    }

    public Object getSJWCSJ() {
        return SJWCSJ;
    }

    public void setSJWCSJ(Object SJWCSJ) {
        this.SJWCSJ = SJWCSJ;
    }

    public String getJSMJ() {
        return JSMJ;
    }

    public void setJSMJ(String JSMJ) {
        this.JSMJ = JSMJ;
    }

    public String getGXSJ() {
        return GXSJ;
    }

    public void setGXSJ(String GXSJ) {
        this.GXSJ = GXSJ;
    }

    public String getYHBZ() {
        return YHBZ;
    }

    public void setYHBZ(String YHBZ) {
        this.YHBZ = YHBZ;
    }

    public String getZYLXID() {
        return ZYLXID;
    }

    public void setZYLXID(String ZYLXID) {
        this.ZYLXID = ZYLXID;
    }

    public String getJHKSSJ() {
        return JHKSSJ;
    }

    public void setJHKSSJ(String JHKSSJ) {
        this.JHKSSJ = JHKSSJ;
    }

    public String getDYMJ() {
        return DYMJ;
    }

    public void setDYMJ(String DYMJ) {
        this.DYMJ = DYMJ;
    }

    public Object getSJKSSJ() {
        return SJKSSJ;
    }

    public void setSJKSSJ(Object SJKSSJ) {
        this.SJKSSJ = SJKSSJ;
    }

    public String getXJKS() {
        return XJKS;
    }

    public void setXJKS(String XJKS) {
        this.XJKS = XJKS;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCJSJ() {
        return CJSJ;
    }

    public void setCJSJ(String CJSJ) {
        this.CJSJ = CJSJ;
    }

    public String getZYNR() {
        return ZYNR;
    }

    public void setZYNR(String ZYNR) {
        this.ZYNR = ZYNR;
    }

    public List<SchedulesBean> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<SchedulesBean> schedules) {
        this.schedules = schedules;
    }

    public String getJSL() {
        return JSL;
    }

    public void setJSL(String JSL) {
        this.JSL = JSL;
    }

    public int getYHBZID() {
        return YHBZID;
    }

    public void setYHBZID(int YHBZID) {
        this.YHBZID = YHBZID;
    }

    public String getYHDW() {
        return YHDW;
    }

    public void setYHDW(String YHDW) {
        this.YHDW = YHDW;
    }

    public int getYHGSID() {
        return YHGSID;
    }

    public void setYHGSID(int YHGSID) {
        this.YHGSID = YHGSID;
    }

    public String getZYBH() {
        return ZYBH;
    }

    public void setZYBH(String ZYBH) {
        this.ZYBH = ZYBH;
    }

    public String getJHWCSJ() {
        return JHWCSJ;
    }

    public void setJHWCSJ(String JHWCSJ) {
        this.JHWCSJ = JHWCSJ;
    }

    public String getZYLX() {
        return ZYLX;
    }

    public void setZYLX(String ZYLX) {
        this.ZYLX = ZYLX;
    }

    /**
     * Static nested, so entries are created without a plan instance. An entry holds no reference
     * back to the TreeCarePlanBean whose list contains it.
     */
    public static class SchedulesBean {
        private String CJSJ;
        /**
         * Stored as one unparsed String.
         */
        private String TP;
        private String JDNR;
        private String GXSJ;
        /**
         * ZYID and ID are ints and read 0 when never set.
         */
        private int ZYID;
        private int ID;

        public String getCJSJ() {
            return CJSJ;
        }

        public void setCJSJ(String CJSJ) {
            this.CJSJ = CJSJ;
        }

        public String getTP() {
            return TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getJDNR() {
            return JDNR;
        }

        public void setJDNR(String JDNR) {
            this.JDNR = JDNR;
        }

        public String getGXSJ() {
            return GXSJ;
        }

        public void setGXSJ(String GXSJ) {
            this.GXSJ = GXSJ;
        }

        public int getZYID() {
            return ZYID;
        }

        public void setZYID(int ZYID) {
            this.ZYID = ZYID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }
}
