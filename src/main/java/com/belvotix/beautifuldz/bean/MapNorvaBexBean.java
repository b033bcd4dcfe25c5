/*
 * Holds three strings and two doubles that Gson maps from the keys ajbm, bsm, dz, zbx and zby, the
 * same keys and types as those fields in NorvaBexBean.RecordsBean, though the two classes are
 * unrelated and neither converts to the other here.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapNorvaBexBean implements Serializable {

    @SerializedName("ajbm")
    private String ajbm;
    @SerializedName("bsm")
    private String bsm;
    @SerializedName("dz")
    private String dz;
    /**
     * zbx and zby read as 0.0 when absent.
     */
    @SerializedName("zbx")
    private double zbx;
    @SerializedName("zby")
    private double zby;


    public String getAjbm() {
        return ajbm;
    }

    public String getBsm() {
        return bsm;
    }

    public String getDz() {
        return dz;
    }

    public double getZbx() {
        return zbx;
    }

    public double getZby() {
        return zby;
    }

    public void setAjbm(String ajbm) {
        this.ajbm = ajbm;
    }

    public void setBsm(String bsm) {
        this.bsm = bsm;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setZbx(double zbx) {
        this.zbx = zbx;
    }

    public void setZby(double zby) {
        this.zby = zby;
    }
}
