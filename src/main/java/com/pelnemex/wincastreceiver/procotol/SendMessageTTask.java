/*
 * Writes the five bytes 'T', 0, 0, 0, 0 under the write lock. They are dropped if the socket is
 * closed, and any exception is only printed.
 */
package com.pelnemex.wincastreceiver.procotol;

public final  class SendMessageTTask implements Runnable {
    public final RfbProtocol client;

     public SendMessageTTask(RfbProtocol rfbProtocol) {
        client = rfbProtocol;
    }

    @Override
    public final  void run() {
        RfbProtocol client = this.client;
        try {
            client.writeBytes(new byte[]{(byte) 'T', (byte) 0, (byte) 0, (byte) 0, (byte) 0});
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
