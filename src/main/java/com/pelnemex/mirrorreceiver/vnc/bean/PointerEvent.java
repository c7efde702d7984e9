package com.pelnemex.mirrorreceiver.vnc.bean;

/**
 * An RFB pointer event: position, modifier state and button mask.
 */
public class PointerEvent {
    public final int x;
    public final int y;
    public final int modifiers;
    public final int buttonMask;

    public PointerEvent(int x, int y, int modifiers, int buttonMask) {
        this.x = x;
        this.y = y;
        this.modifiers = modifiers;
        this.buttonMask = buttonMask;
    }
}
