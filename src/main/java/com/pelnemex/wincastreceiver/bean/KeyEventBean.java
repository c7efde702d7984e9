package com.pelnemex.wincastreceiver.bean;

/**
 * A key (X keysym) with its modifier state; down true means a key press.
 */
public class KeyEventBean {
    public final int keyCode;
    public final int metaState;
    public final boolean down;

    public KeyEventBean(int keyCode, int metaState, boolean down) {
        this.keyCode = keyCode;
        this.metaState = metaState;
        this.down = down;
    }
}
