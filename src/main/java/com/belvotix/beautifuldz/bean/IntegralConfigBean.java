/*
 * Gson maps one JSON object onto this class: seven numbered groups, one through seven, each made
 * of an int field named after the number, a double "Money" field and an int "Type" field, plus
 * bookkeeping strings and ints. Getters and setters only read and write fields, and nothing here
 * combines the seven groups or checks them against type. Three keys, month, version and year, are
 * typed Object, so their runtime class depends on what the JSON holds.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if whatever objects month, version and year hold
 * are serializable too, since every other field is primitive or String.
 */
public class IntegralConfigBean implements Serializable {

    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Every group shares one layout: for each number N the keys are N, NMoney and NType, e.g.
     * "three", "threeMoney", "threeType"; a missing key leaves 0 or 0.0, which cannot be told
     * apart from an explicit zero.
     */
    @SerializedName("five")
    private int five;
    /**
     * Money values are doubles and so binary approximations of decimals; 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters when these are summed or compared for equality.
     */
    @SerializedName("fiveMoney")
    private double fiveMoney;
    @SerializedName("fiveType")
    private int fiveType;
    @SerializedName("four")
    private int four;
    @SerializedName("fourMoney")
    private double fourMoney;
    @SerializedName("fourType")
    private int fourType;
    @SerializedName("id")
    private int id;
    /**
     * isDel is an int with no range check; a JSON boolean under this key makes Gson fail to map
     * the whole object.
     */
    @SerializedName("isDel")
    private int isDel;
    /**
     * Typed Object, so Gson fills it by JSON kind: a number becomes a Double (3 reads back as
     * 3.0), a string a String, an object a map, and null stays null; callers must check the class
     * before casting.
     */
    @SerializedName("month")
    private Object month;
    @SerializedName("one")
    private int one;
    @SerializedName("oneMoney")
    private double oneMoney;
    @SerializedName("oneType")
    private int oneType;
    @SerializedName("seven")
    private int seven;
    @SerializedName("sevenMoney")
    private double sevenMoney;
    @SerializedName("sevenType")
    private int sevenType;
    /**
     * signRule is kept as the raw string from the JSON; nothing in this class parses it.
     */
    @SerializedName("signRule")
    private String signRule;
    @SerializedName("six")
    private int six;
    @SerializedName("sixMoney")
    private double sixMoney;
    @SerializedName("sixType")
    private int sixType;
    @SerializedName("three")
    private int three;
    @SerializedName("threeMoney")
    private double threeMoney;
    @SerializedName("threeType")
    private int threeType;
    @SerializedName("two")
    private int two;
    @SerializedName("twoMoney")
    private double twoMoney;
    @SerializedName("twoType")
    private int twoType;
    /**
     * type is a separate int from the seven per-group NType fields, and nothing in this class
     * links them.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("updateBy")
    private String updateBy;
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * version and year follow the same Object rule as month: an integer 2 in the JSON arrives as
     * the Double 2.0, so equals against an Integer 2 returns false.
     */
    @SerializedName("version")
    private Object version;
    @SerializedName("year")
    private Object year;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFive() {
        return five;
    }

    /**
     * Returns the stored double as is; this class applies no rounding.
     */
    public double getFiveMoney() {
        return fiveMoney;
    }

    public int getFiveType() {
        return fiveType;
    }

    public int getFour() {
        return four;
    }

    public double getFourMoney() {
        return fourMoney;
    }

    public int getFourType() {
        return fourType;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    /**
     * Returns whatever Gson stored, which is null when the key is absent or null in the JSON.
     */
    public Object getMonth() {
        return month;
    }

    public int getOne() {
        return one;
    }

    public double getOneMoney() {
        return oneMoney;
    }

    public int getOneType() {
        return oneType;
    }

    public int getSeven() {
        return seven;
    }

    public double getSevenMoney() {
        return sevenMoney;
    }

    public int getSevenType() {
        return sevenType;
    }

    public String getSignRule() {
        return signRule;
    }

    public int getSix() {
        return six;
    }

    public double getSixMoney() {
        return sixMoney;
    }

    public int getSixType() {
        return sixType;
    }

    public int getThree() {
        return three;
    }

    public double getThreeMoney() {
        return threeMoney;
    }

    public int getThreeType() {
        return threeType;
    }

    public int getTwo() {
        return two;
    }

    public double getTwoMoney() {
        return twoMoney;
    }

    public int getTwoType() {
        return twoType;
    }

    public int getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getVersion() {
        return version;
    }

    public Object getYear() {
        return year;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFive(int five) {
        this.five = five;
    }

    public void setFiveMoney(double fiveMoney) {
        this.fiveMoney = fiveMoney;
    }

    public void setFiveType(int fiveType) {
        this.fiveType = fiveType;
    }

    public void setFour(int four) {
        this.four = four;
    }

    public void setFourMoney(double fourMoney) {
        this.fourMoney = fourMoney;
    }

    public void setFourType(int fourType) {
        this.fourType = fourType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    public void setOne(int one) {
        this.one = one;
    }

    public void setOneMoney(double oneMoney) {
        this.oneMoney = oneMoney;
    }

    public void setOneType(int oneType) {
        this.oneType = oneType;
    }

    public void setSeven(int seven) {
        this.seven = seven;
    }

    public void setSevenMoney(double sevenMoney) {
        this.sevenMoney = sevenMoney;
    }

    public void setSevenType(int sevenType) {
        this.sevenType = sevenType;
    }

    public void setSignRule(String signRule) {
        this.signRule = signRule;
    }

    public void setSix(int six) {
        this.six = six;
    }

    public void setSixMoney(double sixMoney) {
        this.sixMoney = sixMoney;
    }

    public void setSixType(int sixType) {
        this.sixType = sixType;
    }

    public void setThree(int three) {
        this.three = three;
    }

    public void setThreeMoney(double threeMoney) {
        this.threeMoney = threeMoney;
    }

    public void setThreeType(int threeType) {
        this.threeType = threeType;
    }

    public void setTwo(int two) {
        this.two = two;
    }

    public void setTwoMoney(double twoMoney) {
        this.twoMoney = twoMoney;
    }

    public void setTwoType(int twoType) {
        this.twoType = twoType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public void setYear(Object year) {
        this.year = year;
    }
}
