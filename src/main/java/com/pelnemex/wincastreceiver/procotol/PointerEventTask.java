/*
 * Sends one RFB PointerEvent. It resets the shared write buffer and prepends key events for any
 * modifiers that differ from the current state. It then appends the 6-byte pointer message and
 * writes everything under the write lock.
 */
package com.pelnemex.wincastreceiver.procotol;

import java.io.IOException;

public final  class PointerEventTask implements Runnable {


    public final RfbProtocol client;
    public final int modifiers;
    public final int buttonMask;
    public final int x;
    public final int y;

    public PointerEventTask(RfbProtocol client, int modifiers, int buttonMask, int x, int y) {
        this.client = client;
        this.modifiers = modifiers;
        this.buttonMask = buttonMask;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        RfbProtocol client = this.client;
        int modifiers = this.modifiers;
        int buttonMask = this.buttonMask;
        client.writePosition = 0;
        client.updateModifiers(modifiers);
        RfbProtocol client2 = this.client;
        byte[] bArr = client2.writeBuffer;
        // The message starts after any modifier events; with modifiers unchanged, i is 0 and the
        // message fills bytes 0 to 5. Coordinates are big-endian 16-bit, so x = 300 gives bytes
        // 0x01, 0x2C.
        int i = client2.writePosition;
        client2.writePosition = i + 1;
        bArr[i] = 5; // PointerEvent
        client2.writePosition = i + 2;
        bArr[i + 1] = ((byte) buttonMask);
        client2.writePosition = i + 3;
        bArr[i + 2] = (byte) ((x >> 8) & 0xFF);
        client2.writePosition = i + 4;
        bArr[i + 3] = (byte) (x & 0xFF);
        client2.writePosition = i + 5;
        bArr[i + 4] = (byte) ((y >> 8) & 0xFF);
        client2.writePosition = i + 6;
        bArr[i + 5] = (byte) (y & 0xFF);
        // A zero mask (all buttons up) also releases every modifier, and those release events
        // follow the pointer message in the same write.
        if (buttonMask == 0) {
            client2.updateModifiers(0);
        }
        try {
            RfbProtocol client3 = this.client;
            RfbProtocol.writeBytesSynchronized(client3, client3.writeBuffer, client3.writePosition);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }
}
