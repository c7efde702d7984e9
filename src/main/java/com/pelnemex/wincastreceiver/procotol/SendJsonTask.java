/*
 * Sends a JSON string to the connected PC as message type 120, framed by sendMessage with a 4-byte
 * length; failures are printed rather than thrown.
 */
package com.pelnemex.wincastreceiver.procotol;

import android.util.Log;

public final  class SendJsonTask implements Runnable {
    public final RfbProtocol client;
    public final  String json;

     public SendJsonTask(RfbProtocol rfbProtocol, String json) {
        client = rfbProtocol;
        this.json = json;
    }

     @Override
     public final  void run() {
        String json = this.json;
        try {
            if (client.output != null) {
                Log.d("RfbProto", "writeJsonMsgToPC jsonStr:" + json);
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                byte[] bytes = json.getBytes();
                client.sendMessage(120, bytes);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
