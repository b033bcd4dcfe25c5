/*
 * Holds a name string and an int that Gson maps from the JSON keys "gvname" and "gvurl". Instances
 * can also be built directly through the two-argument constructor.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeGridViewBean implements Serializable {
    @SerializedName("gvname")
    private String gvname;
    @SerializedName("gvurl")
    private int gvurl;

    /**
     * Gson creates instances through this no-argument constructor; any field missing from the JSON
     * stays null or 0.
     */
    public HomeGridViewBean() {}

    public String getGvname() {
        return gvname;
    }

    public int getGvurl() {
        return gvurl;
    }

    public void setGvname(String gvname) {
        this.gvname = gvname;
    }

    public void setGvurl(int gvurl) {
        this.gvurl = gvurl;
    }

    public HomeGridViewBean(String gvname, int gvurl) {
        this.gvname = gvname;
        this.gvurl = gvurl;
    }
}
