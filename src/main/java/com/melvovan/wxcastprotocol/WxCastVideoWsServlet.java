package com.melvovan.wxcastprotocol;

import android.util.Log;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Rebuilds video frames from binary WebSocket chunks, each with its own 4-byte header. Every
 * client address gets a 2 MiB buffer and a running length, created on open and removed on close.
 * Chunk payloads are appended until a last-chunk header arrives. The complete frame is then copied
 * out, the buffer is reset, and the bytes go to every callback's onVideoData.
 */
public final class WxCastVideoWsServlet extends WxCastBaseWsServlet {
    /**
     * videoBuffers and frameLengths are filled and emptied together per address; onSocketData
     * ignores an address missing from either.
     */
    public final HashMap<String, ByteBuffer> videoBuffers = new HashMap();
    public final HashMap<String, Integer> frameLengths = new HashMap();

    @Override
    public final void onSocketClose(String ip, int code, String reason) {
        if(videoBuffers.containsKey(ip)) {
           videoBuffers.get(ip).clear();
        }
        frameLengths.remove(ip);
        videoBuffers.remove(ip);

        if(callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                callback.onVideoConnectClose(ip, code, reason);
            }

            Iterator ite = callbacks.iterator();
            while (ite.hasNext()) {
                WxCastProtocolCallback callback = (WxCastProtocolCallback) ite.next();
                callback.onCastClose(ip);
            }

            // Closing this channel ends the whole cast: listeners get both the video close and
            // onCastClose, then the protocol connection for the address is closed.
            WxCastProtocol.getInstance().closeConnection(ip);
        }
    }

    @Override
    public final void onSocketMessage(String ip, String data) {

    }

    @Override
    public final void onSocketData(String ip, byte[] message, int offset, int length){
        try {
            ByteBuffer videoBuffer = videoBuffers.get(ip);
            Integer frameLength = frameLengths.get(ip);
            if (videoBuffer == null || frameLength == null) {
                return;
            }
            // Rejects input shorter than a header or with an offset and length that fall outside
            // the array, before any byte is read.
            if (message == null || length < 4 || offset < 0 || offset + length > message.length) {
                return;
            }

            // A chunk whose header matches neither pattern falls through both branches and is
            // dropped without touching the buffer.
            byte marker = message[offset];
            // 4-byte header 00 00 00 00: partial frame chunk, 00 00 00 02: last chunk of a frame
            if (marker == 0x00 && message[offset+1] == 0x00 && message[offset+2] == 0x00 && message[offset+3] == 0x00) {

                if (discardIfTooLarge(ip, videoBuffer, length - 4)) {
                    return;
                }
                videoBuffer.put(message, offset+4, length-4);
                // frameLength always equals the buffer's write position. For example, payloads of
                // 1000 and then 500 bytes (messages of 1004 and 504) give 1000, then a 1500-byte
                // frame on the last chunk.
                frameLength = frameLength + length - 4;
                frameLengths.put(ip, frameLength);

            } else if (marker == 0x00 && message[offset+1] == 0x00 && message[offset+2] == 0x00 && message[offset+3] == 0x02) {

                if (discardIfTooLarge(ip, videoBuffer, length - 4)) {
                    return;
                }
                videoBuffer.put(message, offset+4, length-4);
                frameLength = frameLength + length - 4;
                byte[] frameBytes = new byte[frameLength];
                // flip makes the bytes written so far readable from position 0. clear then resets
                // the buffer for the next frame, and the length goes back to 0.
                videoBuffer.flip();
                videoBuffer.get(frameBytes, 0, frameLength);
                videoBuffer.clear();
                frameLengths.put(ip, 0);

                if(callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                        callback.onVideoData(ip, frameBytes);
                    }
                }
            }

        } catch (Exception e) {
            Log.e("WxCastVideoWsServlet", "onDataMessage error:" + e.getMessage());
            WXCastLog.e("WxCastVideoWsServlet", "onDataMessage error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the chunk would not fit in the buffer's remaining space. Both the incoming
     * chunk and everything gathered so far for this frame are then discarded, so a frame larger
     * than 2,097,152 bytes is never delivered whole.
     */
    private boolean discardIfTooLarge(String ip, ByteBuffer videoBuffer, int chunkLength) {
        if (chunkLength <= videoBuffer.remaining()) {
            return false;
        }
        WXCastLog.e("WxCastVideoWsServlet", "frame exceeds buffer capacity, dropped");
        videoBuffer.clear();
        frameLengths.put(ip, 0);
        return true;
    }

    @Override
    public final boolean onSocketOpen(String ip) {
        Log.e("WxCastVideoWsServlet", "onWebSocketOpen: " + ip);
        WXCastLog.d("WxCastVideoWsServlet", "onWebSocketOpen ip:" + ip);

        // A reconnect from the same address replaces the buffer and resets the length, dropping
        // any partly gathered frame.
        videoBuffers.put(ip, ByteBuffer.allocate(2 * 1024 * 1024));
        frameLengths.put(ip, 0);

        if(callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                final WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                callback.onVideoConnectOpen(ip);
            }
        }
        return true;
    }
}
