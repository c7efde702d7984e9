package com.pelnemex.wincastreceiver.bean;

/**
 * The mouse moved to (x, y); secondary tells which button role the move belongs to.
 */
public class MouseMoveBean {
    public final int x;
    public final int y;
    public final boolean secondary;

    public MouseMoveBean(int x, int y, boolean secondary) {
        this.x = x;
        this.y = y;
        this.secondary = secondary;
    }
}
