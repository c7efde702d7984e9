package com.pelnemex.amcast.advanced.receiver;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pelnemex.amcast.advanced.api.callback.MirrorCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One mirror layout per sender address, made for the player activity.
 */
public class MirrorLayoutManager {
    private static final MirrorLayoutManager instance = new MirrorLayoutManager();
    private final Map<String, AndroidMirrorLayout> layouts = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MirrorLayoutManager getInstance() {
        return instance;
    }

    public Map<String, AndroidMirrorLayout> getLayouts() {
        return layouts;
    }

    /** Makes the layout at once and hands it to the player callback on the main thread. */
    public void createLayout(final String ip, int width, int height) {
        Activity activity = PlayerManager.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        final AndroidMirrorLayout layout = new AndroidMirrorLayout(activity, ip, width, height);
        layouts.put(ip, layout);
        mainHandler.post(() -> {
            MirrorCallback callback = PlayerManager.getInstance().getCallback();
            if (callback != null) {
                callback.onSenderConnected(layout, ip);
            }
        });
    }

    public void closeLayout(final String ip, final int code, final String reason) {
        final AndroidMirrorLayout layout = layouts.remove(ip);
        if (layout == null) {
            return;
        }
        layout.release();
        mainHandler.post(() -> {
            MirrorCallback callback = PlayerManager.getInstance().getCallback();
            if (callback != null) {
                callback.onSenderDisconnected(layout, ip, code, reason == null ? "" : reason);
            }
        });
    }
}
