/*
 * Built in code, not parsed: each option fixes its display name and int code in the constructor,
 * and neither changes afterward.
 */
package com.belvotix.beautifuldz.bean;

/**
 * 本地选项列表（拍照/相册、男/女等）的一项：显示的名称和对应的代码。
 */
public class StringUtilBean {
    private String name;
    private int code;

    public StringUtilBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
