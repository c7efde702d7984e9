package com.pelnemex.mirrorreceiver.vnc.handler;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.pelnemex.mirrorreceiver.vnc.activity.VncCanvasActivity;
import com.pelnemex.mirrorreceiver.vnc.gesture.GestureHandler;
import com.pelnemex.mirrorreceiver.vnc.view.VncCanvas2;

/**
 * The finger is the mouse: a touch presses the left button at the touched point. While drawing on
 * a Mac (device type 1) the points go out as drawing events instead.
 */
public class DirectGestureHandler implements GestureHandler {
    protected final VncCanvasActivity activity;

    public DirectGestureHandler(VncCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGenericMotion(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        VncCanvas2 canvas = activity.getCanvas();
        if (canvas == null) {
            return false;
        }
        int[] location = new int[2];
        canvas.getLocationOnScreen(location);
        int x = canvas.viewXToRemoteX((int) event.getRawX() - location[0]) + canvas.panX;
        int y = canvas.viewYToRemoteY((int) event.getRawY() - location[1]) + canvas.panY;
        if (activity.drawing && activity.getConnection().deviceType == 1) {
            activity.sendDrawEvent(String.format("#%06X", activity.viewHolder.penColor & 0xFFFFFF), activity.viewHolder.sizeType, x, y, event.getAction());
            return true;
        }
        return canvas.handlePointerAction(x, y, event.getAction(), event.getMetaState(), false, canvas.useAltMode);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return activity.handleTrackballMouse(event);
    }
}
