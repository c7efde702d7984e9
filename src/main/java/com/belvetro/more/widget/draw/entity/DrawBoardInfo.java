package com.belvetro.more.widget.draw.entity;

/**
 * One drawing board page: the path of its saved image, and whether it is chosen in choose mode.
 * The board without a path stands for "new note".
 */
public class DrawBoardInfo {

    public String savePath;
    public boolean hadChoose;

    public DrawBoardInfo() {
    }

    public DrawBoardInfo(String savePath) {
        this.savePath = savePath;
    }
}
