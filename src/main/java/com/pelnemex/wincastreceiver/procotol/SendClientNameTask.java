/*
 * Sends client message type 11: three zero bytes after the type, then the UTF-8 name as a 4-byte
 * length followed by its bytes. Each part is a separate locked write, and an exception is printed,
 * leaving the rest of the message unsent.
 */
package com.pelnemex.wincastreceiver.procotol;

import java.nio.charset.StandardCharsets;

public final  class SendClientNameTask implements Runnable {


     public final RfbProtocol client;
     public final String clientName;

     public SendClientNameTask(RfbProtocol rfbProtocol, String clientName) {
        client = rfbProtocol;
        this.clientName = clientName;
    }

     @Override
     public final  void run() {
        RfbProtocol client = this.client;
        String clientName = this.clientName;
        try {
            client.writeByte(11);
            client.writeByte(0);
            client.writeByte(0);
            client.writeByte(0);
            byte[] bytes = clientName.getBytes(StandardCharsets.UTF_8);
            // the name is cut to at most 4096 bytes
            if (bytes.length > 4096) {
                byte[] bArr = new byte[4096];
                System.arraycopy(bytes, 0, bArr, 0, 4096);
                bytes = bArr;
            }
            // The length counts bytes, not characters, so "é" sends a length of 2.
            client.writeInt(bytes.length);
            client.writeBytes(bytes);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
