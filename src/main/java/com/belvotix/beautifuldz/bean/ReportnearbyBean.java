/*
 * Pairs a name with a nullable Boolean flag; the two constructors differ only in whether the flag
 * is set, and either value can be changed afterwards through the setters.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportnearbyBean implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("ischeck")
    private Boolean ischeck;

    /**
     * Leaves ischeck null, not false, so a test such as if (getIscheck()) throws
     * NullPointerException on objects built here until setIscheck is called.
     */
    public ReportnearbyBean(String name) {
        this.name = name;
    }

    public Boolean getIscheck() {
        return ischeck;
    }

    public String getName() {
        return name;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ReportnearbyBean(String name, Boolean ischeck) {
        this.name = name;
        this.ischeck = ischeck;
    }
}
