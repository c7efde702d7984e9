package com.pelnemex.amcast.advanced.api.callback;

import com.pelnemex.amcast.advanced.receiver.bean.ReceiverBean;

/**
 * A sender device connecting or going away.
 */
public interface SenderDeviceCallback {
    void onSenderConnected(ReceiverBean senderDevice);

    void onSenderDisconnected(ReceiverBean senderDevice);
}
