/*
 * Audio WebSocket endpoint that gives each client IP its own 1 MiB staging buffer when the socket
 * opens. Each binary chunk is copied through that buffer into a new array, which goes to every
 * non-null callback's onAudioData. On close the IP's buffer is dropped and the callbacks are told.
 * Text messages are ignored, and data for an IP with no buffer, such as after its close, is
 * discarded.
 */
package com.melvovan.wxcastprotocol;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class WxCastAudioWsServlet extends WxCastBaseWsServlet {

    /**
     * Raw map from client IP to that client's ByteBuffer. onSocketOpen adds an entry and
     * onSocketClose removes it.
     */
    public final HashMap buffers;

    public WxCastAudioWsServlet() {
        ByteBuffer allocate = ByteBuffer.allocate(1024 * 1024 * 1);
        this.buffers = new HashMap();
    }

    @Override
    public final void onSocketClose(String clientIp, int code, String message) {
        if (this.buffers.containsKey(clientIp)) {
            ((ByteBuffer) this.buffers.get(clientIp)).clear();
        }
        this.buffers.remove(clientIp);

        for (WxCastProtocolCallback callback : callbacks) {
            if (callback != null) {
                callback.onAudioConnectClose(clientIp, code, message);
            }
        }
    }

    @Override
    public final void onSocketMessage(String clientIp, String message) {
    }

    @Override
    public final void onSocketData(String clientIp, byte[] data, int index, int length) {
        ByteBuffer buffer = (ByteBuffer) this.buffers.get(clientIp);
        if (buffer != null) {
            // One chunk must fit in the 1 MiB capacity, otherwise put throws
            // BufferOverflowException. flip then limits the read to the bytes just written.
            buffer.put(data, index, length);
            buffer.flip();
            byte[] d = new byte[length];
            buffer.get(d, 0, length);
            // clear resets the position, so each chunk starts at index zero and nothing carries
            // over between calls.
            buffer.clear();
            for (WxCastProtocolCallback callback : callbacks) {
                if (callback != null) {
                    callback.onAudioData(clientIp, d);
                }
            }
        }
    }

    @Override
    public final boolean onSocketOpen(String clientIp) {
        WXCastLog.d("WxCastAudioWsServlet", "onWebSocketOpen: " + clientIp);
        // Replaces any buffer already held for this IP, so a reconnect from the same address
        // starts with an empty buffer.
        this.buffers.put(clientIp, ByteBuffer.allocate(1024 * 1024 * 1));
        for (WxCastProtocolCallback callback : callbacks) {
            if (callback != null) {
                callback.onAudioConnectOpen(clientIp);
            }
        }
        return true;
    }
}
