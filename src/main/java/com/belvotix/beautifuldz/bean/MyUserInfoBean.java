/*
 * Gson maps a JSON object with nine keys onto primitive and string fields, with plain getters and
 * setters around them and no logic linking the values.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyUserInfoBean implements Serializable {
    /**
     * balance is a primitive double, so a missing key reads as 0.0, unlike the nullable Double
     * balance in MyAccountBean; absent and zero cannot be told apart here.
     */
    @SerializedName("balance")
    private double balance;
    /**
     * beingProcessed, complete, evaluated and finished are separate ints; nothing in this class
     * sums them or keeps them consistent with one another.
     */
    @SerializedName("beingProcessed")
    private int beingProcessed;
    @SerializedName("complete")
    private int complete;
    @SerializedName("evaluated")
    private int evaluated;
    @SerializedName("finished")
    private int finished;
    /**
     * headPhoto and nickName stay null when missing, so string operations on them need a null
     * check.
     */
    @SerializedName("headPhoto")
    private String headPhoto;
    @SerializedName("id")
    private int id;
    @SerializedName("integral")
    private int integral;
    @SerializedName("nickName")
    private String nickName;

    public double getBalance() {
        return balance;
    }

    public int getBeingProcessed() {
        return beingProcessed;
    }

    public int getComplete() {
        return complete;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public int getFinished() {
        return finished;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getNickName() {
        return nickName;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBeingProcessed(int beingProcessed) {
        this.beingProcessed = beingProcessed;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
