package com.pelnemex.wincastreceiver;

import com.pelnemex.wincastreceiver.bean.VncConnectionSettings;
import com.pelnemex.wincastreceiver.mgr.ConnectErrorHandler;
import com.pelnemex.wincastreceiver.mgr.InputEventListener;
import com.pelnemex.wincastreceiver.procotol.RfbProtocol;

/**
 * One RFB client: its protocol once connected and its input listener. The error handler and the
 * settings of the latest connect are shared.
 */
public class VncClientRegistry {
    public static ConnectErrorHandler errorHandler;
    public static VncConnectionSettings settings;

    public RfbProtocol rfbProtocol;
    public InputEventListener eventListener;
}
