/*
 * Gson fills four boxed number fields from same-named JSON keys, and the getters and setters pass
 * them through unchanged.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccountBean implements Serializable {
    /**
     * Boxed Double and Integer stay null when a key is missing or JSON null, so unboxing, as in
     * double b = getBalance(), throws NullPointerException then; check for null first.
     */
    @SerializedName("accumulatedWithdrawalAmount")
    private Double accumulatedWithdrawalAmount;
    @SerializedName("balance")
    private Double balance;
    /**
     * bankCard is an Integer, so a JSON value with a fractional part makes Gson fail to map the
     * object.
     */
    @SerializedName("bankCard")
    private Integer bankCard;
    @SerializedName("withdrawalAmount")
    private Double withdrawalAmount;

    public Double getAccumulatedWithdrawalAmount() {
        return accumulatedWithdrawalAmount;
    }

    public Double getBalance() {
        return balance;
    }

    public Integer getBankCard() {
        return bankCard;
    }

    public Double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setAccumulatedWithdrawalAmount(Double accumulatedWithdrawalAmount) {
        this.accumulatedWithdrawalAmount = accumulatedWithdrawalAmount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBankCard(Integer bankCard) {
        this.bankCard = bankCard;
    }

    public void setWithdrawalAmount(Double withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
}
