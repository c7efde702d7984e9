/*
 * Passes input events to registered listeners for VNC sessions held by VncConnectionManager. Each
 * sender first checks that the target address has an entry in the manager's session map. It then
 * wraps coordinates or key data in a bean and dispatches it with a numeric event code (4663
 * pointer, 4664 mouse move) and the address as tag. Every non-null listener receives every event
 * and is cast to VncEventCallback. The listener list is shared and guarded by its own monitor, and
 * the holder class creates the single instance the first time getInstance is called.
 */
package com.pelnemex.wincastreceiver.mgr;

import android.view.MotionEvent;

import com.pelnemex.wincastreceiver.VncEventCallback;
import com.pelnemex.wincastreceiver.bean.MouseMoveBean;
import com.pelnemex.wincastreceiver.bean.PointerEventBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InputEventManager {
    private List<InputEventListener> listeners;

    public static InputEventManager getInstance() {
        return InputEventManagerHolder.INSTANCE;
    }

    /**
     * Iterates while holding the list's lock, so addListener and removeListener wait until the
     * dispatch has finished.
     */
    public void dispatchEvent(int code, String tag, Object obj) {
        synchronized (this.listeners) {
            for (InputEventListener listener : this.listeners) {
                if (listener != null) {
                    ((VncEventCallback) listener).onEvent(code, tag, obj);
                }
            }
        }
    }

    /**
     * The action argument is not put in the bean; only x, y, metaState and buttonMask travel. When
     * the tag has no session, nothing is dispatched and false is returned.
     */
    public boolean sendPointerEvent(String tag, int x, int y, int metaState, int action, int buttonMask) {
        if (VncConnectionManager.getInstance().getSessions().containsKey(tag)) {
            getInstance().dispatchEvent(4663, tag, new PointerEventBean(x, y, metaState, buttonMask));
            return true;
        }
        return false;
    }

    public boolean sendTouchEvent(String tag, int x, int y, int action, int metaState, boolean pressed, boolean secondary) {
        // Example: action 0 with secondary false sends mask 1, and with secondary true sends mask
        // 4. Action 2 with pressed false sends 0, and action 1 always sends 0.
        int buttonMask = 0;
        Map sessions = VncConnectionManager.getInstance().getSessions();

        if (sessions.containsKey(tag)) {
            // a button is held on ACTION_DOWN, or on ACTION_MOVE while pressed; mask 4 for the secondary button, 1 otherwise
            return sendPointerEvent(tag, x, y, metaState, action, ((action == 0 || (pressed && action == 2)) ? (secondary ? 4 : 1) : buttonMask));
        }
        return false;
    }

    public boolean sendTouch(String id, MotionEvent event, boolean pressed) {
        return sendTouchWithFlags(id, event, pressed,false);
    }

    public boolean sendTouchWithFlags(String id, MotionEvent event, boolean pressed, boolean secondary) {
        // The float coordinates are truncated by the int cast, so 12.9 becomes 12.
        return sendTouchEvent(id, (int) event.getX(), (int) event.getY(), event.getAction(), event.getMetaState(), pressed,secondary);
    }

    public boolean sendMouseMove(String id, MotionEvent event, boolean secondary) {
        Map sessions = VncConnectionManager.getInstance().getSessions();
        if (sessions.containsKey(id)) {
            dispatchEvent(4664, id, new MouseMoveBean((int) event.getX(), (int) event.getY(), secondary));
            return true;
        }
        return false;
    }

    public void addListener(InputEventListener inputEventListener) {
        if (inputEventListener != null) {
            synchronized (this.listeners) {
                // The contains check keeps a listener from being registered twice, which would
                // make it receive each event twice.
                if (!this.listeners.contains(inputEventListener)) {
                    this.listeners.add(inputEventListener);
                }
            }
        }
    }

    public void removeListener(InputEventListener inputEventListener) {
        if (inputEventListener != null) {
            synchronized (this.listeners) {
                if (this.listeners.contains(inputEventListener)) {
                    this.listeners.remove(inputEventListener);
                }
            }
        }
    }

    private InputEventManager() {
        this.listeners = new ArrayList<>();
    }

    private static final class InputEventManagerHolder {
        static final InputEventManager INSTANCE = new InputEventManager();
    }
}
