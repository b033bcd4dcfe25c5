/*
 * Holds one record and its nested list of work entries as plain data, filled field by field from a
 * server response and read back through getters. The outer class and each WorksBean implement
 * Serializable, so a whole record, list included, can be written with Java serialization as long
 * as the held list object is itself serializable. No method computes, validates or converts
 * anything: every getter returns its stored field and every setter overwrites it, so any parsing
 * of the String-typed values is left to callers.
 */
package com.belvotix.beautifuldz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every String and
 * list field null and every int and double at zero until setters or a reflective mapper fill them.
 */
public class TreeQueryResultBean implements Serializable {

    // Field names mirror the server's JSON keys.

    private String CJRMC;
    private String CJRSJH;
    private String CJSJ;
    /**
     * Primitive ints such as this cannot hold null, so a key missing from the input and a key sent
     * as 0 both read back as 0.
     */
    private int CX;
    private int DWID;
    private String GXSJ;
    private int ID;
    private String LDXM;
    private int SFGSMS;
    private String SMBH;
    private String SMJL;
    private String SMK;
    private String SMS;
    private int SMXJ;
    private String SMZ;
    private String SMZP;
    private String WZ;
    private String YHDWMC;
    private String YHGSMC;
    /**
     * Stored as double, so fractional values are kept rather than cut to an integer; an absent
     * value reads as 0.0, which callers cannot tell apart from a real zero.
     */
    private double ZBX;
    private double ZBY;
    private String ZZNY;
    private String SSDLHGY;

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through the result
     * changes this bean; it is null until setWorks or a mapper assigns it.
     */
    public List<WorksBean> getWorks() {
        return works;
    }

    /**
     * Keeps the given reference with no copy and no null check, so later changes the caller makes
     * to that list show through getWorks.
     */
    public void setWorks(List<WorksBean> works) {
        this.works = works;
    }

    /**
     * Declared below its accessors, which Java allows for instance fields used inside methods.
     */
    private List<WorksBean> works;
    /**
     * Static nested class, so entries need no outer instance and can be created on their own; it
     * implements Serializable because writing the outer bean also writes every element of works,
     * and a non-serializable element would make that fail with NotSerializableException.
     */
    public static class WorksBean implements Serializable {

        private String CCMJ;
        private String CJSJ;
        private String DYMJ;
        private String GXSJ;
        private int ID;
        private String JHKSSJ;
        private String JHWCSJ;
        private String JSL;
        private String JSMJ;
        private String QLLJL;
        /**
         * Typed as Object rather than String, so it holds whatever value the mapper produced for
         * this key; callers need an instanceof check before casting, and null is passed through
         * unchanged.
         */
        private Object SJKSSJ;
        private Object SJWCSJ;
        private String XJKS;
        private String YHBZ;
        private String YHBZFZRSJ;
        /**
         * An int, unlike the String-typed ZYLXID below, so it reads as 0 when its key is missing.
         */
        private int YHBZID;
        private String YHDW;
        private int YHDWID;
        private String YHGS;
        private int YHGSID;
        private String ZYBH;
        private String ZYLX;
        private String ZYLXID;
        private String ZYNR;
        private int ZYZT;

        public String getCCMJ() {
            return CCMJ;
        }

        public String getCJSJ() {
            return CJSJ;
        }

        public String getDYMJ() {
            return DYMJ;
        }

        public String getGXSJ() {
            return GXSJ;
        }

        public int getID() {
            return ID;
        }

        public String getJHKSSJ() {
            return JHKSSJ;
        }

        public String getJHWCSJ() {
            return JHWCSJ;
        }

        public String getJSL() {
            return JSL;
        }

        public String getJSMJ() {
            return JSMJ;
        }

        public String getQLLJL() {
            return QLLJL;
        }

        public Object getSJKSSJ() {
            return SJKSSJ;
        }

        public Object getSJWCSJ() {
            return SJWCSJ;
        }

        public String getXJKS() {
            return XJKS;
        }

        public String getYHBZ() {
            return YHBZ;
        }

        public String getYHBZFZRSJ() {
            return YHBZFZRSJ;
        }

        public int getYHBZID() {
            return YHBZID;
        }

        public String getYHDW() {
            return YHDW;
        }

        public int getYHDWID() {
            return YHDWID;
        }

        public String getYHGS() {
            return YHGS;
        }

        public int getYHGSID() {
            return YHGSID;
        }

        public String getZYBH() {
            return ZYBH;
        }

        public String getZYLX() {
            return ZYLX;
        }

        public String getZYLXID() {
            return ZYLXID;
        }

        public String getZYNR() {
            return ZYNR;
        }

        public int getZYZT() {
            return ZYZT;
        }

        public void setCCMJ(String CCMJ) {
            this.CCMJ = CCMJ;
        }

        public void setCJSJ(String CJSJ) {
            this.CJSJ = CJSJ;
        }

        public void setDYMJ(String DYMJ) {
            this.DYMJ = DYMJ;
        }

        public void setGXSJ(String GXSJ) {
            this.GXSJ = GXSJ;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setJHKSSJ(String JHKSSJ) {
            this.JHKSSJ = JHKSSJ;
        }

        public void setJHWCSJ(String JHWCSJ) {
            this.JHWCSJ = JHWCSJ;
        }

        public void setJSL(String JSL) {
            this.JSL = JSL;
        }

        public void setJSMJ(String JSMJ) {
            this.JSMJ = JSMJ;
        }

        public void setQLLJL(String QLLJL) {
            this.QLLJL = QLLJL;
        }

        public void setSJKSSJ(Object SJKSSJ) {
            this.SJKSSJ = SJKSSJ;
        }

        public void setSJWCSJ(Object SJWCSJ) {
            this.SJWCSJ = SJWCSJ;
        }

        public void setXJKS(String XJKS) {
            this.XJKS = XJKS;
        }

        public void setYHBZ(String YHBZ) {
            this.YHBZ = YHBZ;
        }

        public void setYHBZFZRSJ(String YHBZFZRSJ) {
            this.YHBZFZRSJ = YHBZFZRSJ;
        }

        public void setYHBZID(int YHBZID) {
            this.YHBZID = YHBZID;
        }

        public void setYHDW(String YHDW) {
            this.YHDW = YHDW;
        }

        public void setYHDWID(int YHDWID) {
            this.YHDWID = YHDWID;
        }

        public void setYHGS(String YHGS) {
            this.YHGS = YHGS;
        }

        public void setYHGSID(int YHGSID) {
            this.YHGSID = YHGSID;
        }

        public void setZYBH(String ZYBH) {
            this.ZYBH = ZYBH;
        }

        public void setZYLX(String ZYLX) {
            this.ZYLX = ZYLX;
        }

        public void setZYLXID(String ZYLXID) {
            this.ZYLXID = ZYLXID;
        }

        public void setZYNR(String ZYNR) {
            this.ZYNR = ZYNR;
        }

        public void setZYZT(int ZYZT) {
            this.ZYZT = ZYZT;
        }
    }

    public String getCJRMC() {
        return CJRMC;
    }

    public String getCJRSJH() {
        return CJRSJH;
    }

    public String getCJSJ() {
        return CJSJ;
    }

    public int getCX() {
        return CX;
    }

    public int getDWID() {
        return DWID;
    }

    public String getGXSJ() {
        return GXSJ;
    }

    /**
     * This ID belongs to the outer record and is separate from WorksBean's ID; the two same-named
     * getters live on different classes.
     */
    public int getID() {
        return ID;
    }

    public String getLDXM() {
        return LDXM;
    }

    public int getSFGSMS() {
        return SFGSMS;
    }

    public String getSMBH() {
        return SMBH;
    }

    public String getSMJL() {
        return SMJL;
    }

    public String getSMK() {
        return SMK;
    }

    public String getSMS() {
        return SMS;
    }

    public int getSMXJ() {
        return SMXJ;
    }

    public String getSMZ() {
        return SMZ;
    }

    public String getSMZP() {
        return SMZP;
    }

    public String getSSDLHGY() {
        return SSDLHGY;
    }

    public String getWZ() {
        return WZ;
    }

    public String getYHDWMC() {
        return YHDWMC;
    }

    public String getYHGSMC() {
        return YHGSMC;
    }

    public double getZBX() {
        return ZBX;
    }

    public double getZBY() {
        return ZBY;
    }

    public String getZZNY() {
        return ZZNY;
    }

    public void setCJRMC(String CJRMC) {
        this.CJRMC = CJRMC;
    }

    public void setCJRSJH(String CJRSJH) {
        this.CJRSJH = CJRSJH;
    }

    public void setCJSJ(String CJSJ) {
        this.CJSJ = CJSJ;
    }

    public void setCX(int CX) {
        this.CX = CX;
    }

    public void setDWID(int DWID) {
        this.DWID = DWID;
    }

    public void setGXSJ(String GXSJ) {
        this.GXSJ = GXSJ;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLDXM(String LDXM) {
        this.LDXM = LDXM;
    }

    public void setSFGSMS(int SFGSMS) {
        this.SFGSMS = SFGSMS;
    }

    public void setSMBH(String SMBH) {
        this.SMBH = SMBH;
    }

    public void setSMJL(String SMJL) {
        this.SMJL = SMJL;
    }

    public void setSMK(String SMK) {
        this.SMK = SMK;
    }

    public void setSMS(String SMS) {
        this.SMS = SMS;
    }

    public void setSMXJ(int SMXJ) {
        this.SMXJ = SMXJ;
    }

    public void setSMZ(String SMZ) {
        this.SMZ = SMZ;
    }

    public void setSMZP(String SMZP) {
        this.SMZP = SMZP;
    }

    public void setSSDLHGY(String SSDLHGY) {
        this.SSDLHGY = SSDLHGY;
    }

    public void setWZ(String WZ) {
        this.WZ = WZ;
    }

    public void setYHDWMC(String YHDWMC) {
        this.YHDWMC = YHDWMC;
    }

    public void setYHGSMC(String YHGSMC) {
        this.YHGSMC = YHGSMC;
    }

    /**
     * Stores the value with no range check, so any double, NaN and infinities included, is kept as
     * given.
     */
    public void setZBX(double ZBX) {
        this.ZBX = ZBX;
    }

    public void setZBY(double ZBY) {
        this.ZBY = ZBY;
    }

    public void setZZNY(String ZZNY) {
        this.ZZNY = ZZNY;
    }
}
