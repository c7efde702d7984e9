package com.pelnemex.mirrorreceiver.vnc.decode;

import com.pelnemex.mirrorreceiver.vnc.draw.FrameBuffer;

/**
 * Puts decoded RFB rectangles (raw 32-bit little-endian BGRX pixels) into the frame buffer.
 */
public class Decoder {
    private final FrameBuffer frameBuffer;
    private final DecodeListener listener;

    public interface DecodeListener {
        void onFrameDecoded();
    }

    public Decoder(FrameBuffer frameBuffer, DecodeListener listener) {
        this.frameBuffer = frameBuffer;
        this.listener = listener;
    }

    public void decodeRaw(int x, int y, int width, int height, byte[] data) {
        if (frameBuffer == null) {
            return;
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = i * 4;
            pixels[i] = 0xFF000000 | ((data[p + 2] & 0xFF) << 16) | ((data[p + 1] & 0xFF) << 8) | (data[p] & 0xFF);
        }
        frameBuffer.drawRect(x, y, width, height, pixels);
    }

    /** All rectangles of one update are in. */
    public void frameDone() {
        if (listener != null) {
            listener.onFrameDecoded();
        }
    }
}
