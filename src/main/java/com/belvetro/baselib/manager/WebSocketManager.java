/*
 * Keeps one process-wide WebSocket connection to the gateway address resolved by ServerUrls and
 * sends JSON action envelopes or raw strings on a single-thread pool. startWebSocket builds the
 * client with auth headers, connects blocking, then calls checkConnect, which starts a reconnect
 * task that polls every 2 seconds on the main looper. onOpen resets the retry count, restores a
 * saved channel and starts a 55-second PING loop. The connecting, autoReconnect and reconnectCount
 * flags are shared by those main-looper tasks, the pool threads and the client callbacks.
 * stopWebSocket closes the client and turns autoReconnect off, so both loops stop until
 * startWebSocket runs again.
 */
package com.belvetro.baselib.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.common.Thread.ThreadManager;
import com.pelnemex.common.logger.Logger;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.WebSocketCallback;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.uitl.MirrorCodeLoader;
import com.belvetro.baselib.uitl.ServerUrls;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketManager {
    /**
     * Attempts since the last successful open; once it reaches 10, the retry interval grows from 2
     * seconds to 60.
     */
    private int reconnectCount = 0;
    //是否允许掉线重连
    private boolean autoReconnect = true;
    private WebSocketCallback callback;
    /**
     * Set from the start of startWebSocket until open, close or error; while it is set, the
     * reconnect task only checks again later.
     */
    private boolean connecting = false;
    /**
     * When true, startWebSocket returns at once without connecting.
     */
    private boolean disabled = false;
    /**
     * Replaced by each startWebSocket call and nulled by stopWebSocket; the send methods check it
     * for null and closed state before queuing.
     */
    private WebSocketClient client;

    private WebSocketManager() {
    }

    public static WebSocketManager getInstance() {
        return InstanceHolder.instance;
    }

    private static abstract class InstanceHolder {
        public static final WebSocketManager instance = new WebSocketManager();
    }


    private Handler pingHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run sends "PING" through sendMessage while the client is open and reposts itself 55
     * seconds later; the server's "PONG" reply is only logged in onMessage.
     */
    private final Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            if (client == null || client.isClosed()) {
                Logger.e("RtcWebSocketManager", "连接断开");
                pingHandler.removeCallbacks(this);
            } else {
                //发送ping指令
                Log.d("RtcWebSocketManager", "PING");
                sendMessage("PING");
            }
            pingHandler.postDelayed(this, 55 * 1000);
        }
    };

    private void schedulePing() {
        if (autoReconnect)
            pingHandler.postDelayed(pingTask, 55 * 1000);
    }

    private Handler reconnectHandler = new Handler(Looper.getMainLooper());
    /**
     * When disconnected, it gives up without rescheduling if autoReconnect is off or
     * ToggleStateManager reports disabled. Otherwise it starts a connection on the pool. Counts 0
     * to 9 keep the 2-second pace, so ten quick tries happen before the slower branch takes over.
     */
    private final Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            //如果正在连接 稍后再检测
            if (connecting) {
                Logger.d("RtcWebSocketManager", "is connecting");
                reconnectHandler.postDelayed(this, 2000);
                return;
            }
            if (!isConnected()) {
                Logger.d("RtcWebSocketManager", "currentReconnectTime:" + reconnectCount);
                if (!autoReconnect || !ToggleStateManager.getInstance().isEnabled()) {
                    return;
                }
                // From the eleventh try on, the pool thread waits for startWebSocket to finish,
                // drops any pending check (including the 2-second one checkConnect queued) and
                // queues the next check 60 seconds later. Returning here skips the 2-second repost
                // below.
                if (reconnectCount >= 10) {
                    //重连次数过多后拉长间隔
                    reconnectCount++;
                    final Runnable task = this;
                    // The handshake blocks, so it runs off the main looper.
                    ThreadManager.getSinglePool("WebSocketConnect").execute(new Runnable() {
                        @Override
                        public void run() {
                            startWebSocket(callback);
                            reconnectHandler.removeCallbacks(task);
                            reconnectHandler.postDelayed(task, 60000);
                        }
                    });
                    return;
                } else {
                    reconnectCount++;
                    ThreadManager.getSinglePool("WebSocketConnect").execute(new Runnable() {
                        @Override
                        public void run() {
                            startWebSocket(callback);
                        }
                    });
                }
            }
            // Also reached while connected, so the task keeps watching the link and notices a
            // later drop within about 2 seconds.
            reconnectHandler.postDelayed(this, 2000);
        }
    };

    /**
     * 检测是否连接成功
     */
    private void checkConnect() {
        Logger.d("RtcWebSocketManager", "checkConnect");
        if (autoReconnect) {
            // Removing first keeps only one pending check, since this runs after every
            // startWebSocket call, whether it succeeded or failed.
            reconnectHandler.removeCallbacks(reconnectTask);
            reconnectHandler.postDelayed(reconnectTask, 2000);
        }
    }

    public boolean isConnected() {
        return client != null && !client.isClosed();
    }

    /**
     * Sends {"action": action, "data": {...}}. For example, "rejoin" with channel_name x gives
     * {"action":"rejoin","data":{"channel_name":"x"}}, and null data sends an empty data object.
     * Keys must be Strings. With no open client the action is logged and dropped.
     */
    public void sendAction(final String action, final Map data) {
        if (client == null || client.isClosed()) {
            Logger.d("tag---", "webSocketClient is empty, action:" + action + ",channel:" + (data != null ? (String) data.get("channel_name") : null));
            return;
        }
        // Building and sending run on the WebSocketMsg pool, so the caller returns before the send
        // and errors are only logged.
        ThreadManager.getSinglePool("WebSocketMsg").execute(new Runnable() {
            @Override
            public void run() {
                JSONObject rootObject = new JSONObject();
                JSONObject json = new JSONObject();
                try {
                    rootObject.put("action", action);
                    if (data != null) {
                        for (Object o : data.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            json.put((String) entry.getKey(), entry.getValue());
                        }
                    }
                    rootObject.put("data", json);
                    Logger.d("RtcWebSocketManager", "send action :" + rootObject.toString());
                    client.send(rootObject.toString());
                } catch (Exception e) {
                    Log.e("tag---", "send action error:" + e.toString());
                    Logger.e("RtcWebSocketManager", "send action error:" + e.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same envelope as sendAction. With no open client it connects on the calling thread, blocking
     * through the handshake, and returns false without sending; true means only that the send was
     * queued.
     */
    public boolean sendRequest(final String action, final Map data) {
        if (client == null || client.isClosed()) {
            startWebSocket(callback);
            return false;
        }
        ThreadManager.getSinglePool("WebSocketMsg").execute(new Runnable() {
            @Override
            public void run() {
                JSONObject rootObject = new JSONObject();
                JSONObject json = new JSONObject();
                try {
                    rootObject.put("action", action);
                    if (data != null) {
                        for (Object o : data.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            json.put((String) entry.getKey(), entry.getValue());
                        }
                    }
                    rootObject.put("data", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.d("RtcWebSocketManager", rootObject.toString());
                client.send(rootObject.toString());
            }
        });
        return true;
    }

    /**
     * Sends the string unwrapped; nothing is queued when the client is missing or closed.
     */
    public void sendMessage(final String message) {
        if (client != null && !client.isClosed()) {
            ThreadManager.getSinglePool("WebSocketMsg").execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        client.send(message);
                    } catch (Exception e) {
                        Logger.e("RtcWebSocketManager", "send msg error:" + e.toString());
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 开始连接websocket
     */
    public void startWebSocket(final WebSocketCallback webSocketCallback) {
        // Also called by the reconnect task on a pool thread; setting autoReconnect here
        // re-enables both loops after stopWebSocket.
        if (disabled) {
            return;
        }
        connecting = true;
        autoReconnect = true;
        // A null argument keeps the stored callback, which is what reconnects pass back in.
        if (webSocketCallback != null) {
            this.callback = webSocketCallback;
        }
        //移除重连任务
        Log.d("RtcWebSocketManager", "remove Runnable ");
        // Cancels pending runs so an old ping or reconnect check does not fire against the client
        // being replaced.
        reconnectHandler.removeCallbacks(reconnectTask);
        pingHandler.removeCallbacks(pingTask);
        String auth = "";
        if(CloudAuthManager.getInstance().getAuthInfo()!=null){
           auth = CloudAuthManager.getInstance().getAuthInfo().getAuth();
        }
        Logger.d("RtcWebSocketManager", "startWebSocket : "+ ServerUrls.resolve("wss://gateway.example/base/support/mirror"));
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", auth);
        headers.put("pro_id", "355");
        this.client = new WebSocketClient(URI.create(ServerUrls.resolve("wss://gateway.example/base/support/mirror")), headers) {
            @Override
            public void onClose(int code, String reason, boolean remote) {
                connecting = false;
                Logger.d("RtcWebSocketManager", "onClose: " + reason + "remote:" + remote);
                if (webSocketCallback != null) {
                    webSocketCallback.onClose(code, reason, remote);
                }
                EventBus.getDefault().post(new CloudActionEvent(3));//通知断开连接
            }

            @Override
            public void onError(Exception ex) {
                connecting = false;
                Logger.e("RtcWebSocketManager", "onError: " + ex.toString());
                if (webSocketCallback != null) {
                    webSocketCallback.onError(ex);
                }
                EventBus.getDefault().post(new CloudActionEvent(3));//通知断开连接
            }

            @Override
            public void onMessage(String message) {
                Logger.e("RtcWebSocketManager", message);
                if (webSocketCallback != null) {
                    webSocketCallback.onMessage(message);
                }
                // Any message other than "PONG" is parsed as JSON; text that is not JSON or lacks
                // an integer status is logged and ignored, after the callback has already received
                // it.
                if (message.equals("PONG")) {
                    Log.d("RtcWebSocketManager", "PONG");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        int status = jsonObject.getInt("status");
                        if (status == 101) {//重新获取授权码
                            Logger.e("重新获取授权", "loadUserCloudCode");
                            MirrorCodeLoader.loadUserCloudCode(LoginManager.getInstance().getCurrentUserInfo());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                //重连次数置零
                reconnectCount = 0;
                connecting = false;
                if (webSocketCallback != null) {
                    webSocketCallback.onOpen(handshakedata);
                }
                if(!TextUtils.isEmpty(GlobalApplication.rejoinChannelName)){
                    //自重连恢复之前频道
                    Map data = new HashMap<>();
                    data.put("channel_name",GlobalApplication.rejoinChannelName);
                    sendAction("rejoin",data);
                    GlobalApplication.rejoinChannelName = "";
                }
                Logger.d("RtcWebSocketManager", "onOpen: pingPong");
                schedulePing();
            }

        };

        try {
            // Waits until the handshake succeeds or fails; either way, checkConnect then starts
            // the 2-second watch.
            client.connectBlocking();
        } catch (InterruptedException e) {
            EventBus.getDefault().post(new CloudActionEvent(3));//通知断开连接
            e.printStackTrace();
            Log.e("RtcWebSocketManager", "InterruptedException:" + e.getMessage());
        }
        checkConnect();
    }

    /**
     * Does nothing when no client exists. Otherwise it forgets the client, cancels both loops and
     * disables automatic reconnecting, so queued reconnect runs stop at their autoReconnect check.
     */
    public void stopWebSocket() {
        Logger.e("RtcWebSocketManager", "stopWebSocket");
        // 清空socket和定时器
        if (client != null) {
            // Closing leads to onClose, which posts the disconnect event.
            client.close();
            client = null;
            //移除重连任务
            Log.d("RtcWebSocketManager", "remove Runnable ");
            reconnectHandler.removeCallbacks(reconnectTask);
            pingHandler.removeCallbacks(pingTask);
            autoReconnect = false;
            reconnectCount = 0;
        }
    }
}
