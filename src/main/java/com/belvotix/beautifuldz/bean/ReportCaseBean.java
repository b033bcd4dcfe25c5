/*
 * Holds one case record as a flat set of fields. Each field is bound by @SerializedName to a JSON
 * key of the same spelling, so Gson can fill it by reflection and callers read it back through the
 * getters. Getters and setters only copy values: nothing is validated, derived or shared between
 * fields. Because the class is Serializable, a filled instance can also be passed whole through
 * Java serialization.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * load with InvalidClassException.
 */
public class ReportCaseBean implements Serializable {


    /**
     * Returns 0 both when the key held 0 and when it was absent, because an int field cannot be
     * null.
     */
    public int getAJLB() {
        return AJLB;
    }

    public String getAddress() {
        return address;
    }

    public String getAdministrative() {
        return administrative;
    }

    public String getAudio() {
        return audio;
    }

    public String getCaseCategory() {
        return caseCategory;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getDLMC() {
        return DLMC;
    }

    public String getDescription() {
        return description;
    }

    public String getGridCode() {
        return gridCode;
    }

    /**
     * Unlike getAJLB, this boxed value is null when the key was absent. Assigning it to an int
     * unboxes it and throws NullPointerException in that case.
     */
    public Integer getJDYBSM() {
        return JDYBSM;
    }

    public String getLATJ() {
        return LATJ;
    }

    /**
     * Null when no coordinate came in, so check it before arithmetic, since unboxing null throws
     * NullPointerException. Latitude and longitude are stored independently, so one may be set
     * while the other is still null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Like AJLB, this is a primitive and reads 0 when missing, so a real 0 and an absent value
     * look the same.
     */
    public int getPJZBID() {
        return PJZBID;
    }

    public String getPicture() {
        return picture;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getTown() {
        return town;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Boxed like JDYBSM, so it reads null rather than 0 when the key was absent; guard before
     * comparing it with an int.
     */
    public Integer getVisit() {
        return visit;
    }

    public String getXLMC() {
        return XLMC;
    }

    public void setAJLB(int AJLB) {
        this.AJLB = AJLB;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdministrative(String administrative) {
        this.administrative = administrative;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setCaseCategory(String caseCategory) {
        this.caseCategory = caseCategory;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setDLMC(String DLMC) {
        this.DLMC = DLMC;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGridCode(String gridCode) {
        this.gridCode = gridCode;
    }

    public void setJDYBSM(Integer JDYBSM) {
        this.JDYBSM = JDYBSM;
    }

    public void setLATJ(String LATJ) {
        this.LATJ = LATJ;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPJZBID(int PJZBID) {
        this.PJZBID = PJZBID;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVisit(Integer visit) {
        this.visit = visit;
    }

    public void setXLMC(String XLMC) {
        this.XLMC = XLMC;
    }

    /**
     * Each annotation names the JSON key read and written for its field. Renaming the Java field
     * is harmless while the annotation string stays the same, but editing the string changes which
     * key is used.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("AJLB")
    private int AJLB;
    @SerializedName("caseCategory")
    private String caseCategory;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("JDYBSM")
    private Integer JDYBSM;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("DLMC")
    private String DLMC;
    @SerializedName("address")
    private String address;
    @SerializedName("LATJ")
    private String LATJ;
    @SerializedName("administrative")
    private String administrative;
    @SerializedName("PJZBID")
    private int PJZBID;
    @SerializedName("gridCode")
    private String gridCode;
    @SerializedName("city")
    private String city;
    @SerializedName("streetCode")
    private String streetCode;
    @SerializedName("town")
    private String town;
    @SerializedName("townCode")
    private String townCode;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("county")
    private String county;
    @SerializedName("visit")
    private Integer visit;
    @SerializedName("XLMC")
    private String XLMC;
    @SerializedName("street")
    private String street;
    @SerializedName("province")
    private String province;
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("countyCode")
    private String countyCode;

    /**
     * These three values are plain strings, stored as received; the class does not parse, split or
     * check them.
     */
    @SerializedName("audio")
    private String audio;
    @SerializedName("picture")
    private String picture;
    @SerializedName("video")
    private String video;


}
