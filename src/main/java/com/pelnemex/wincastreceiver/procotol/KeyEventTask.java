/*
 * Sends one RFB key event on the connection. It fills RfbProtocol's shared write buffer from
 * position 0 with any modifier key events and the key itself, then writes the filled part under
 * the write lock. A press updates the modifiers before the key; a release sends the key and then
 * releases all modifiers.
 */
package com.pelnemex.wincastreceiver.procotol;

import java.io.IOException;

public final  class KeyEventTask implements Runnable {

    public final RfbProtocol client;
    public final boolean down;
    public final int modifiers;
    public final int keySym;

     public KeyEventTask(RfbProtocol rfbProtocol, boolean down, int modifiers, int keySym) {
        client = rfbProtocol;
        this.down = down;
        this.modifiers = modifiers;
        this.keySym = keySym;
    }

     @Override
     public final  void run() {
        RfbProtocol client = this.client;
        boolean down = this.down;
        int modifiers = this.modifiers;
        int keySym = this.keySym;
        client.writePosition = 0;
        if (down) {
            client.updateModifiers(modifiers);
        }
        // A keySym of 0 sends only the modifier changes.
        if (keySym != 0) {
            client.sendKeyEvent(keySym, down);
        }
        if (!down) {
            client.updateModifiers(0);
        }
        try {
            RfbProtocol client2 = this.client;
            RfbProtocol.writeBytesSynchronized(client2, client2.writeBuffer, client2.writePosition);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }
}
