package com.pelnemex.mirrorcast.manager;

import android.accessibilityservice.GestureDescription;
import android.graphics.Path;

public abstract class GestureStrokeFactory {
    /**
     * l is the start time and l2 the duration, both in milliseconds.
     */
    public static GestureDescription.StrokeDescription createStrokeDescription(Path path, long l, long l2){
        return new GestureDescription.StrokeDescription(path, l, l2);
    }
}
