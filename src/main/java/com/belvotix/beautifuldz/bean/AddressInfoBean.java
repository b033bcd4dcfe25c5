/*
 * Serializable shipping address that Gson both reads and writes. It has setters for every field
 * but getters only for name, phone and address.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 中奖奖品的收货地址。既是 prize/userAddressInfo 的返回数据，也按 Gson 原样作为 prize/operationAddress 的提交体，
 * 所以字段名就是提交的键。
 */
public class AddressInfoBean implements Serializable {
    /**
     * Boxed so that an unset id stays null. Gson leaves null fields out of written JSON by
     * default, so a new address is sent without an id key.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address")
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
