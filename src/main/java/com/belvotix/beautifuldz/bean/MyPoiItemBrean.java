/*
 * Holds a title, a snippet and a Boolean flag, built through the three-argument constructor or
 * mapped by Gson from the keys title, snippet and ischeck.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyPoiItemBrean implements Serializable {
    @SerializedName("ischeck")
    private Boolean ischeck;
    @SerializedName("snippet")
    private String snippet;
    @SerializedName("title")
    private String title;

    public MyPoiItemBrean(String title, String snippet, Boolean ischeck) {
        this.title = title;
        this.snippet = snippet;
        this.ischeck = ischeck;
    }

    /**
     * The flag is a boxed Boolean and can be null; testing it directly in an if statement throws
     * NullPointerException when it is null.
     */
    public Boolean getIscheck() {

        return ischeck;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
