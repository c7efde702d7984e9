/*
 * Runs the WebSocket inside a started service whose lifetime is tracked by the static running
 * flag. startRtcSocket and stopRtcSocket consult that flag, which onStartCommand sets and
 * onDestroy clears while stopping the socket. RTCRoomswActivity reacts to the posted events by
 * status (204, 206, 207). The CloudScanScucessEvent granted after a started share leads to the
 * screen-cast service.
 */
package com.belvetro.more.page.agora;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.belvetro.baselib.bean.CloudAuthInfo;
import com.belvetro.baselib.bean.WebSocketCallback;
import com.belvetro.baselib.eventbus.ChooseTabEvent;
import com.belvetro.baselib.eventbus.CloudScanScucessEvent;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.WebSocketManager;
import com.belvetro.more.event.WebSocketEvent;

import io.agora.advancedvideo.WxExternalVideoService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service that owns the WebSocket. It turns each JSON message into a WebSocketEvent posted
 * on EventBus. A started share (status 200 "startShare") is also acted on here: see onStartShare.
 */
public class RtcSocketService extends Service {

    private String lastSTUN = "";

    /**
     * Set in onStartCommand, not onCreate, and cleared in onDestroy; read by the static start and
     * stop helpers.
     */
    public static boolean running;

    public static void startRtcSocket() {
        // Starting only when not running avoids another start command, which would call
        // startWebSocket again.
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
        // Binding is not supported: no binder is returned.
        return null;
    }

    /**
     * 停止WebSocket服务，并执行必要的清理工作。
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the life of the service so onCloudScanSuccess can receive capture
        // results; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        running = false;
        WebSocketManager.getInstance().stopWebSocket();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("RtcSocketService", "onStartCommand :");
        running = true;
        // Each start command passes a new callback to startWebSocket.
        WebSocketManager.getInstance().startWebSocket(new WebSocketCallback() {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
            }

            @Override
            public void onMessage(String message) {
                Log.e("RtcSocketService", "onMessage :  " + message);
                // PONG replies are dropped; every other message must be JSON.
                if (message.equals("PONG")) {
                } else {
                    try {
                        // getString, getInt and getJSONObject throw JSONException when a field is
                        // missing or of the wrong type. A message such as
                        // {"status":206,"message":"x"} with no data only prints a stack trace and
                        // posts nothing.
                        JSONObject jsonObject = new JSONObject(message);
                        WebSocketEvent event = new WebSocketEvent();
                        event.setMessage(jsonObject.getString("message"));
                        event.setStatus(jsonObject.getInt("status"));
                        event.setData(jsonObject.getJSONObject("data").toString());
                        EventBus.getDefault().post(event);
                        // The event is posted before the start-share handling, so subscribers see
                        // it first.
                        if (event.getStatus() == 200 && "startShare".equals(event.getMessage())) {
                            onStartShare(jsonObject.getJSONObject("data"));
                        }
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

    /**
     * A started share names both ends. On the sending end the casting page opens and asks for the
     * screen capture (ChooseTabEvent with the target); on the target end the share's RTC channel is
     * joined as audience.
     */
    private void onStartShare(JSONObject data) {
        // optString yields an empty string instead of throwing when a field is missing.
        String channel = data.optString("channel_name");
        CloudAuthInfo authInfo = CloudAuthManager.getInstance().getAuthInfo();
        // The side is decided by comparing "from" with the current auth code; the sender also
        // records the channel as GlobalApplication.rejoinChannelName.
        if (authInfo != null && data.optString("from").equals(authInfo.getCode())) {
            GlobalApplication.rejoinChannelName = channel;
            EventBus.getDefault().post(new ChooseTabEvent(7, data.optString("target")));
        } else {
            // Only "room" is passed, so the page joins with userId 0 and a null token; NEW_TASK is
            // required to start an activity from a service.
            Intent intent = new Intent(this, RTCRoomswActivity.class);
            intent.putExtra("room", channel);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * The capture granted for a started share: the screen is captured and encoded for it.
     */
    @Subscribe
    public void onCloudScanSuccess(CloudScanScucessEvent event) {
        // Only a granted capture starts casting, with RESULT_OK, the capture data and the reported
        // size.
        if (event.success) {
            WxExternalVideoService.startCastService(Activity.RESULT_OK, event.data, event.width, event.height);
        }
    }
}
