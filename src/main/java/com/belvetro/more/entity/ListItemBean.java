package com.belvetro.more.entity;

/**
 * One row of a tool list: a name, an icon resource and a tips line.
 */
public class ListItemBean {

    private String name;
    private int res;
    private String tips;

    public ListItemBean(String name, int res, String tips) {
        this.name = name;
        this.res = res;
        this.tips = tips;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public String getTips() {
        return tips;
    }
}
