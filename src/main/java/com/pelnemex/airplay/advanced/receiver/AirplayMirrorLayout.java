package com.pelnemex.airplay.advanced.receiver;

import android.content.Context;
import android.view.View;

import com.pelnemex.amcast.advanced.receiver.AndroidMirrorLayout;

/**
 * Shows one AirPlay sender's H.264 mirror; the same player as the cast receiver's layout.
 */
public class AirplayMirrorLayout extends AndroidMirrorLayout {

    public interface OnGestureListener {
        void onClick(View view);
    }

    public AirplayMirrorLayout(Context context, String id, int width, int height) {
        super(context, id, width, height);
    }

    public void setOnGestureListener(final OnGestureListener listener) {
        super.setOnGestureListener(() -> listener.onClick(this));
    }
}
