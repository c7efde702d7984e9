package com.belvetro.more.page.agora;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.belvetro.baselib.bean.WebSocketCallback;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.WebSocketManager;
import com.belvetro.more.event.WebSocketEvent;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service that owns the WebSocket. It turns each JSON message into a WebSocketEvent posted
 * on EventBus.
 */
public class RtcSocketService extends Service {

    private String lastSTUN = "";

    /**
     * Set in onStartCommand and cleared in onDestroy. It keeps startRtcSocket and stopRtcSocket
     * from starting or stopping the service twice.
     */
    public static boolean running;

    public static void startRtcSocket() {
        if (!running) {
            Intent intent = new Intent(GlobalApplication.getContext(), RtcSocketService.class);
            GlobalApplication.getContext().startService(intent);
        }
    }


    public static void stopRtcSocket() {
        if (running) {
            GlobalApplication.getContext().stopService(new Intent(GlobalApplication.getContext(), RtcSocketService.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 停止WebSocket服务，并执行必要的清理工作。
     */
    @Override
    public void onDestroy() {
        running = false;
        WebSocketManager.getInstance().stopWebSocket();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("RtcSocketService", "onStartCommand :");
        running = true;
        WebSocketManager.getInstance().startWebSocket(new WebSocketCallback() {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
            }

            @Override
            public void onMessage(String message) {
                Log.e("RtcSocketService", "onMessage :  " + message);
                // A plain "PONG" is not JSON and is ignored.
                if (message.equals("PONG")) {
                } else {
                    try {
                        // Each message needs "message", a "status" int and a "data" object. A
                        // missing or mistyped field throws JSONException and nothing is posted.
                        JSONObject jsonObject = new JSONObject(message);
                        WebSocketEvent event = new WebSocketEvent();
                        event.setMessage(jsonObject.getString("message"));
                        event.setStatus(jsonObject.getInt("status"));
                        event.setData(jsonObject.getJSONObject("data").toString());
                        EventBus.getDefault().post(event);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.e("RtcSocketService", "onClose :  " + reason);
            }


        });
        return super.onStartCommand(intent, flags, startId);
    }

}
