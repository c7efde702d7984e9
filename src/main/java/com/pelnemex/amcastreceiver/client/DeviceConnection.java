package com.pelnemex.amcastreceiver.client;

import com.pelnemex.amcastreceiver.manager.DataChangeManager;
import com.pelnemex.amcastreceiver.model.DeviceModel;
import com.pelnemex.amcastreceiver.servlet.ReceiverSignalClient;

/**
 * Signal connection to one sender device; reports the device up and down to DataChangeManager.
 */
public class DeviceConnection {
    private final DeviceModel deviceModel;
    private final ReceiverSignalClient signalClient;
    private ConnectListener connectListener;

    public interface ConnectListener {
        void onConnected(DeviceConnection deviceConnection);

        void onConnectError();

        void onConnectClose();
    }

    public DeviceConnection(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
        signalClient = new ReceiverSignalClient(deviceModel.getIp(), deviceModel.getPort(), deviceModel.getCastCode() == null ? "" : deviceModel.getCastCode());
        signalClient.setListener(new ReceiverSignalClient.SignalListener() {
            @Override
            public void onMessage(String msg) {
            }

            @Override
            public void onConnected(ReceiverSignalClient client) {
                DataChangeManager.getInstance().notifyDataChanged("DEVICE_UP", DeviceConnection.this);
                if (connectListener != null) {
                    connectListener.onConnected(DeviceConnection.this);
                }
            }

            @Override
            public void onConnectError(Exception ex) {
                if (connectListener != null) {
                    connectListener.onConnectError();
                }
            }

            @Override
            public void onConnectClose(int code, String message) {
                DataChangeManager.getInstance().notifyDataChanged("DEVICE_DOWN", DeviceConnection.this);
                if (connectListener != null) {
                    connectListener.onConnectClose();
                }
            }
        });
    }

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    public void close() {
        signalClient.disconnect();
    }
}
