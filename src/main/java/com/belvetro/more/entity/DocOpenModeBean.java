package com.belvetro.more.entity;

/**
 * One "open with" choice for a document: a name, an icon resource and an extra value.
 */
public class DocOpenModeBean {

    private String name;
    private int imgRes;
    private String extra;

    public DocOpenModeBean(String name, int imgRes, String extra) {
        this.name = name;
        this.imgRes = imgRes;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getExtra() {
        return extra;
    }
}
