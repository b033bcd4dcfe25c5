/*
 * Gson fills the three strings of one service-guide entry; each stays null when its key is
 * missing, so callers check it before showing it.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一条服务指南：名称、办事须知（information）和所需材料（materials）。
 */
public class GuidanceDetailBean implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("information")
    private String information;
    @SerializedName("materials")
    private String materials;

    public String getName() {
        return name;
    }

    public String getInformation() {
        return information;
    }

    public String getMaterials() {
        return materials;
    }
}
