/*
 * Gson-mapped details of one account entry: amounts, fee, bank name, number, way, a status code
 * with a separate status text, a cause and a creation time. Numeric forms are mixed, since amount
 * and serviceCharge are doubles while money is a String, so money passes through exactly as sent
 * and any arithmetic on it must parse it first.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfoBean implements Serializable {
    @SerializedName("amount")
    private double amount;
    @SerializedName("bankName")
    private String bankName;
    /**
     * cause has no default and stays null when the server omits it.
     */
    @SerializedName("cause")
    private String cause;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("currentStatus")
    private String currentStatus;
    @SerializedName("money")
    private String money;
    @SerializedName("number")
    private String number;
    @SerializedName("serviceCharge")
    private double serviceCharge;
    /**
     * status is an int code while currentStatus is a separate string; both are kept as received
     * and neither is derived from the other.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("way")
    private String way;

    public double getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCause() {
        return cause;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWay() {
        return way;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
