/*
 * Carries a user's profile fields as decoded by Gson, where each @SerializedName fixes the JSON
 * key so a Java field can be renamed without changing what it binds to; every accessor reads or
 * writes its field directly.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    @SerializedName("birthday")
    private String birthday;
    /**
     * Integer rather than int, so a missing key leaves null instead of 0; unboxing a null
     * getGender() result into an int throws NullPointerException.
     */
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("headPhoto")
    private String headPhoto;
    @SerializedName("id")
    private Integer id;
    /**
     * Declared as Object, so its runtime type is whatever Gson builds for the JSON value, such as
     * a String, a Double or a map, and callers must check it before casting.
     */
    @SerializedName("identity")
    private Object identity;
    @SerializedName("individualResume")
    private String individualResume;
    @SerializedName("industryInvolved")
    private String industryInvolved;
    @SerializedName("nickName")
    private String nickName;
    /**
     * A second birthday field bound to its own key; nothing keeps the two in step, so setting one
     * leaves the other unchanged.
     */
    @SerializedName("userBirthday")
    private String userBirthday;

    public String getBirthday() {
        return birthday;
    }

    public Integer getGender() {
        return gender;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public Integer getId() {
        return id;
    }

    public Object getIdentity() {
        return identity;
    }

    public String getIndividualResume() {
        return individualResume;
    }

    public String getIndustryInvolved() {
        return industryInvolved;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentity(Object identity) {
        this.identity = identity;
    }

    public void setIndividualResume(String individualResume) {
        this.individualResume = individualResume;
    }

    public void setIndustryInvolved(String industryInvolved) {
        this.industryInvolved = industryInvolved;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }
}
