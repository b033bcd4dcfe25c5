/*
 * Gson fills the prize detail from one reply. Every field except prizeType is a String, so absent
 * keys come back null, while a missing prizeType reads as 0, the physical-prize case.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一条中奖记录的详情。prizeType 0 为实物，需要收货地址：address 为 "1" 表示尚未填写，否则就是地址本身。
 * number 与 sendFlag 直接交给 TextView.setText，所以是字符串。
 */
public class UserPrizeDetailBean implements Serializable {
    @SerializedName("prizeType")
    private int prizeType;
    @SerializedName("address")
    private String address;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("mainImg")
    private String mainImg;
    @SerializedName("pName")
    private String pName;
    @SerializedName("number")
    private String number;
    @SerializedName("description")
    private String description;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("statusName")
    private String statusName;
    @SerializedName("sendFlag")
    private String sendFlag;

    public int getPrizeType() {
        return prizeType;
    }

    /**
     * The marker must be compared as the string "1" with equals before the text is shown as an
     * address; null means the key was absent altogether.
     */
    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getMainImg() {
        return mainImg;
    }

    /**
     * The getter keeps the lowercase p of pName, so it is named getpName, not getPName.
     */
    public String getpName() {
        return pName;
    }

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSendFlag() {
        return sendFlag;
    }
}
