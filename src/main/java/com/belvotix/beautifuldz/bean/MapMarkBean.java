/*
 * Holds two doubles, zby and zbx, an address string and a list of strings, built either through
 * the constructor in code or by Gson from the matching JSON keys.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MapMarkBean implements Serializable {

    /**
     * Takes zby before zbx and stores the given list reference itself, so later changes to that
     * list show through getAjbmlist.
     */
    public MapMarkBean(double zby, double zbx, String address, List<String> ajbmlist) {
        this.zby = zby;
        this.zbx = zbx;
        this.address = address;
        this.ajbmlist = ajbmlist;
    }

    @SerializedName("zby")
    private double zby;
    @SerializedName("zbx")
    private double zbx;
    @SerializedName("address")
    private String address;
    @SerializedName("ajbmlist")
    private List<String> ajbmlist;


    public String getAddress() {
        return address;
    }

    public List<String> getAjbmlist() {
        return ajbmlist;
    }

    public double getZbx() {
        return zbx;
    }

    public double getZby() {
        return zby;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAjbmlist(List<String> ajbmlist) {
        this.ajbmlist = ajbmlist;
    }

    public void setZbx(double zbx) {
        this.zbx = zbx;
    }

    public void setZby(double zby) {
        this.zby = zby;
    }
}
