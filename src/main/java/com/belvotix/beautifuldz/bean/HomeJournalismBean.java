/*
 * Wraps one title string under the JSON key "title"; with no getter, it is read only through
 * reflection such as Gson's.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeJournalismBean implements Serializable {

    public HomeJournalismBean(String title) {
        this.title = title;
    }

    @SerializedName("title")
    private String title;
}
