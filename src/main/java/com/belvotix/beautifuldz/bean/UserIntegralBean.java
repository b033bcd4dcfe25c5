/*
 * Holds sign-in day counters, a score and a code as primitive ints decoded by Gson through the
 * annotated keys, read and written through plain accessors.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserIntegralBean implements Serializable {
    // 签到积分信息

    @SerializedName("accumulativeSignDay")
    private int accumulativeSignDay;
    /**
     * Stored beside the counters in the same object; nothing here checks it, so the other fields
     * are filled whatever it holds, and any missing key reads as 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("continuousSignDay")
    private int continuousSignDay;
    @SerializedName("currentScore")
    private int currentScore;

    public int getAccumulativeSignDay() {
        return accumulativeSignDay;
    }

    public int getCode() {
        return code;
    }

    public int getContinuousSignDay() {
        return continuousSignDay;
    }

    public int getCurrentScore() {
        return currentScore;
    }

    public void setAccumulativeSignDay(int accumulativeSignDay) {
        this.accumulativeSignDay = accumulativeSignDay;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContinuousSignDay(int continuousSignDay) {
        this.continuousSignDay = continuousSignDay;
    }

    public void setCurrentScore(int currentScore) {
        this.currentScore = currentScore;
    }
}
