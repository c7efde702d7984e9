package com.belvetro.more.widget.draw.entity;

/**
 * One saved drawing note as stored in the preferences JSON: the image path and its position.
 */
public class DrawBitmapSaveBean {

    private String savePath;
    private int index;

    public DrawBitmapSaveBean(String savePath, int index) {
        this.savePath = savePath;
        this.index = index;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getIndex() {
        return index;
    }
}
