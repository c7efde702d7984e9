package com.pelnemex.mirrorreceiver.vnc.handler;

import android.view.MotionEvent;

import com.pelnemex.mirrorreceiver.vnc.activity.VncCanvasActivity;
import com.pelnemex.mirrorreceiver.vnc.view.VncCanvas2;

/**
 * The screen is a touchpad: a drag moves the mouse by the finger's motion, a tap clicks where the
 * mouse is.
 */
public class TouchpadGestureHandler extends DirectGestureHandler {
    private float lastX;
    private float lastY;
    private boolean moved;

    public TouchpadGestureHandler(VncCanvasActivity activity) {
        super(activity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        VncCanvas2 canvas = activity.getCanvas();
        if (canvas == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) ((event.getX() - lastX) / canvas.getScale());
                int dy = (int) ((event.getY() - lastY) / canvas.getScale());
                if (dx != 0 || dy != 0) {
                    moved = true;
                    lastX = event.getX();
                    lastY = event.getY();
                    canvas.processPointerEvent(canvas.mouseX + dx, canvas.mouseY + dy, event.getMetaState(), MotionEvent.ACTION_MOVE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    canvas.handlePointerAction(canvas.mouseX, canvas.mouseY, MotionEvent.ACTION_DOWN, 0, false, canvas.useAltMode);
                    canvas.handlePointerAction(canvas.mouseX, canvas.mouseY, MotionEvent.ACTION_UP, 0, false, canvas.useAltMode);
                }
                return true;
            default:
                return false;
        }
    }
}
