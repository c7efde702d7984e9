/*
 * Writes the five bytes 'P', 0, 0, 0, 0 under the write lock. They are dropped if the socket is
 * closed, and any exception is only printed.
 */
package com.pelnemex.wincastreceiver.procotol;

public final  class SendMessagePTask implements Runnable {
    public final RfbProtocol client;

     public SendMessagePTask(RfbProtocol rfbProtocol) {
        client = rfbProtocol;
    }

    @Override
    public final  void run() {
        RfbProtocol client = this.client;
        try {
            client.writeBytes(new byte[]{(byte) 'P', (byte) 0, (byte) 0, (byte) 0, (byte) 0});
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
