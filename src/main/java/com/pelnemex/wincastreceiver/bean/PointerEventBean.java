package com.pelnemex.wincastreceiver.bean;

/**
 * An RFB pointer event: position, modifier state and button mask.
 */
public class PointerEventBean {
    public final int x;
    public final int y;
    public final int metaState;
    public final int buttonMask;

    public PointerEventBean(int x, int y, int metaState, int buttonMask) {
        this.x = x;
        this.y = y;
        this.metaState = metaState;
        this.buttonMask = buttonMask;
    }
}
