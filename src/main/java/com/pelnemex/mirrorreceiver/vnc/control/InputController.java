package com.pelnemex.mirrorreceiver.vnc.control;

import android.os.Handler;

import com.pelnemex.mirrorreceiver.vnc.activity.VncCanvasActivity;

/**
 * The viewer's input side: the activity and the handler that repeats pointer events.
 */
public class InputController {
    public final VncCanvasActivity activity;
    public final Handler repeatHandler;

    public InputController(VncCanvasActivity activity, Handler repeatHandler) {
        this.activity = activity;
        this.repeatHandler = repeatHandler;
    }
}
