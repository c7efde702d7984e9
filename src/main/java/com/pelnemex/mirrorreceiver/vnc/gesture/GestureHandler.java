package com.pelnemex.mirrorreceiver.vnc.gesture;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Turns the viewer's touches, keys and trackball into remote input.
 */
public interface GestureHandler {
    boolean onGenericMotion(MotionEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    boolean onTouchEvent(MotionEvent event);

    boolean onTrackballEvent(MotionEvent event);
}
