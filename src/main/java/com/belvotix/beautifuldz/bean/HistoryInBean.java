/*
 * Built in code, not parsed: the constructor fixes name and type, and there are no setters, so an
 * item never changes.
 */
package com.belvotix.beautifuldz.bean;

/**
 * 历史记录页的一个分类项，只在本地使用。type 0 为咨询问题，1 为建议问题。
 */
public class HistoryInBean {
    private String name;
    private int type;

    public HistoryInBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
