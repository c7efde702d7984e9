package com.pelnemex.wincastreceiver;

import com.pelnemex.wincastreceiver.mgr.ConnectErrorHandler;
import com.pelnemex.wincastreceiver.procotol.RfbProtocol;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the server's messages of a connected client until the socket ends, then reports 999.
 * No framebuffer update is ever requested; bell, cut text and the PC's JSON messages (type 120)
 * are read and logged.
 */
public class VncSessionHandler implements Runnable {
    private final VncClientRegistry registry;

    public VncSessionHandler(VncClientRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        RfbProtocol rfb = registry.rfbProtocol;
        DataInputStream in = rfb.input;
        try {
            while (!rfb.socket.isClosed()) {
                int type = in.readUnsignedByte();
                switch (type) {
                    case 2: // Bell
                        break;
                    case 3: // ServerCutText
                        in.skipBytes(3);
                        in.skipBytes(in.readInt());
                        break;
                    case 120: {
                        byte[] json = new byte[in.readInt()];
                        in.readFully(json);
                        WXCastLog.d("RfbProto", "json from PC: " + new String(json));
                        break;
                    }
                    default:
                        throw new IOException("Unsupported RFB message type " + type);
                }
            }
        } catch (IOException e) {
            WXCastLog.d("RfbProto", "session end " + e);
        }
        ConnectErrorHandler errorHandler = VncClientRegistry.errorHandler;
        if (errorHandler != null) {
            errorHandler.onConnectError(999);
        }
    }
}
