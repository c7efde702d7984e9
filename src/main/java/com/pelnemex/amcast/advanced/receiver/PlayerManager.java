package com.pelnemex.amcast.advanced.receiver;

import android.app.Activity;

import com.pelnemex.amcast.advanced.api.callback.MirrorCallback;

/**
 * The activity that shows the mirror layouts, and its callback.
 */
public class PlayerManager {
    private static final PlayerManager instance = new PlayerManager();
    private volatile Activity activity;
    private volatile MirrorCallback callback;

    public static PlayerManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(MirrorCallback callback) {
        this.callback = callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public MirrorCallback getCallback() {
        return callback;
    }

    /** Fits every layout again to its (possibly rotated) parent. */
    public void stop() {
        for (AndroidMirrorLayout layout : MirrorLayoutManager.getInstance().getLayouts().values()) {
            layout.post(layout::updateLayout);
        }
    }

    public void release() {
        activity = null;
        callback = null;
    }
}
