/*
 * Serializable bank card entry read by Gson, plus a client-side selection flag.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 银行卡列表中的一项。checked 只在客户端用于标记选中的卡，不来自服务端。
 */
public class BankCardBean implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * transient keeps Gson and Java serialization from writing or reading it, so a card passed
     * through an Intent arrives unchecked.
     */
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
