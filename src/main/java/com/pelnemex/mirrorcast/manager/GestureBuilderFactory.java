package com.pelnemex.mirrorcast.manager;

import android.accessibilityservice.GestureDescription;

public abstract class GestureBuilderFactory {
    /**
     * Callers must run on API 24 or later, where GestureDescription exists.
     */
    public static GestureDescription.Builder createGestureBuilder(){
        return new GestureDescription.Builder();
    }
}
