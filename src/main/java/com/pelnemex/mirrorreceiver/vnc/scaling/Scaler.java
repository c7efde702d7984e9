package com.pelnemex.mirrorreceiver.vnc.scaling;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.mirrorreceiver.vnc.view.VncCanvas2;

/**
 * Zoom of the mirror canvas: mode 0 fits the screen (no pan), any other mode allows panning.
 */
public class Scaler {
    private final int mode;
    private float scale = 1f;

    private Scaler(int mode) {
        this.mode = mode;
    }

    public static Scaler forType(int mode) {
        return new Scaler(mode);
    }

    /** Becomes the scaler of the mirror canvas shown by the activity. */
    public void attach(Activity activity) {
        VncCanvas2 canvas = findCanvas(activity.getWindow().getDecorView());
        if (canvas != null) {
            canvas.scaler = this;
        }
    }

    private static VncCanvas2 findCanvas(View view) {
        if (view instanceof VncCanvas2) {
            return (VncCanvas2) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                VncCanvas2 canvas = findCanvas(group.getChildAt(i));
                if (canvas != null) {
                    return canvas;
                }
            }
        }
        return null;
    }

    public float getScale() {
        return scale;
    }

    public boolean isAbleToPan() {
        return mode != 0;
    }
}
