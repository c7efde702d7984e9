package com.pelnemex.wincastreceiver;

import com.pelnemex.wincastreceiver.bean.KeyEventBean;
import com.pelnemex.wincastreceiver.bean.MouseMoveBean;
import com.pelnemex.wincastreceiver.bean.PointerEventBean;
import com.pelnemex.wincastreceiver.mgr.InputEventListener;
import com.pelnemex.wincastreceiver.mgr.TaskExecutors;
import com.pelnemex.wincastreceiver.procotol.KeyEventTask;
import com.pelnemex.wincastreceiver.procotol.PointerEventTask;
import com.pelnemex.wincastreceiver.procotol.RfbProtocol;
import com.pelnemex.wincastreceiver.procotol.SendJsonTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the input events of one address into RFB writes, in order on one writer thread:
 * 4661 text (as a JSON message), 4662 key, 4663 pointer, 4664 mouse move.
 */
public class VncEventCallback implements InputEventListener {
    private final VncClientRegistry registry;
    private final String address;
    private volatile int buttonMask;

    public VncEventCallback(VncClientRegistry registry, String address) {
        this.registry = registry;
        this.address = address;
    }

    public void onEvent(int code, String tag, Object obj) {
        RfbProtocol rfb = registry.rfbProtocol;
        if (rfb == null || !address.equals(tag)) {
            return;
        }
        Runnable task = null;
        if (code == 4661 && obj instanceof String) {
            try {
                task = new SendJsonTask(rfb, new JSONObject().put("Text", obj).toString());
            } catch (JSONException ignored) {
            }
        } else if (code == 4662 && obj instanceof KeyEventBean) {
            KeyEventBean key = (KeyEventBean) obj;
            TaskExecutors.get("rfbInput" + address).execute(new KeyEventTask(rfb, key.down, key.metaState, key.keyCode));
            if (key.down) {
                task = new KeyEventTask(rfb, false, key.metaState, key.keyCode);
            }
        } else if (code == 4663 && obj instanceof PointerEventBean) {
            PointerEventBean p = (PointerEventBean) obj;
            buttonMask = p.buttonMask;
            task = new PointerEventTask(rfb, p.metaState, p.buttonMask, p.x, p.y);
        } else if (code == 4664 && obj instanceof MouseMoveBean) {
            MouseMoveBean m = (MouseMoveBean) obj;
            task = new PointerEventTask(rfb, 0, buttonMask, m.x, m.y);
        }
        if (task != null) {
            TaskExecutors.get("rfbInput" + address).execute(task);
        }
    }
}
