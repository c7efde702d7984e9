package com.pelnemex.amcast.advanced.receiver;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pelnemex.amcast.advanced.api.callback.MirrorCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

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

    /**
     * Called on a receiver server thread: the layout is made on the main thread (a view needs its
     * looper) and waited for, then handed to the player callback there.
     */
    public void createLayout(final String ip, int width, int height) {
        Activity activity = PlayerManager.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        FutureTask<AndroidMirrorLayout> make = new FutureTask<>(() -> new AndroidMirrorLayout(activity, ip, width, height));
        mainHandler.post(make);
        final AndroidMirrorLayout layout;
        try {
            layout = make.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
