/*
 * Runs receiver-initiated mirroring: the receiver reaches out to a sender at a known ip, trades
 * device info with it, and then drives a cast session over a signal channel. linkDevice sends this
 * receiver's info to the sender's discover port and parses the reply into a DeviceModel, which it
 * caches in AMCastDeviceManager under the ip. startCastSession then opens a signal channel through
 * SignalChannelManager2, or reuses an open one, and sends a start-cast message. Replies on that
 * channel drive the rest: action 105 calls startMirrorChannel, which opens the mirror connection
 * through MirrorServletManager, and other actions report refusal or close the session. Results
 * reach the caller's AdvancedCastCallback as onSuccess or onFail codes -2 to -6, and the app's
 * mirror callback hears about connects and disconnects.
 */
package com.pelnemex.amcastreceiver.helper;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.amcast.advanced.api.callback.AdvancedCastCallback;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcast.advanced.api.AdvancedReceiverApi;
import com.pelnemex.amcastreceiver.manager.AMCastDeviceManager;
import com.pelnemex.amcastreceiver.manager.MirrorServletManager;
import com.pelnemex.amcastreceiver.manager.SignalChannelManager2;
import com.pelnemex.amcastreceiver.model.DeviceModel;
import com.pelnemex.amcastreceiver.servlet.ReceiverAudioChannelClient;
import com.pelnemex.amcastreceiver.servlet.ReceiverMirrorClient;
import com.pelnemex.amcastreceiver.servlet.ReceiverSignalClient;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketClient;
import com.pelnemex.wxcastcommonlib.discover.LinkCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.melvovan.wxcastprotocol.ProtocolUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PullMirrorHelper {
    /**
     * The holder class creates the single instance when getInstance first touches it, and the
     * JVM's class initialisation makes that creation thread-safe.
     */
    private abstract static class SingletonHolder {
        public static final PullMirrorHelper instance = new PullMirrorHelper();
    }

    // Latest callback and cast code requested per sender ip, read by the signal listener.
    private final Map<String, AdvancedCastCallback> activeCallbacks = Collections.synchronizedMap(new HashMap<String, AdvancedCastCallback>());
    /**
     * Each single get or put on these synchronized wrappers is atomic, but the pair of puts in
     * startCastSession is not atomic as a unit.
     */
    private final Map<String, String> activeCastCodes = Collections.synchronizedMap(new HashMap<String, String>());

    public static PullMirrorHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Plain pull mirroring, with no feature check on the sender; the start message carries the
     * uuid as its cast code.
     */
    public void connectToDevice(String uuid, String ip, AdvancedCastCallback callback) {
        linkDevice(uuid, ip, callback, false);
    }

    /**
     * Proceeds only if the sender's FEATURES passes ProtocolUtils.isSupportPullExMonitor,
     * otherwise onFail(-6); the start message is then Action 109 with no code.
     */
    public void connectToDeviceWithExMonitor(String uuid, String ip, AdvancedCastCallback callback) {
        linkDevice(uuid, ip, callback, true);
    }

    /**
     * Sends a JSON message with Action 108 and Data {Quality: w} on the signal channel keyed by
     * id, which must be the ip that startCastSession registered; for example, w = 2 gives Data
     * {Quality: 2}. A JSONException is only printed.
     */
    public void sendQualityChange(String id,int w){
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObj_1 = null;
        try {
            jsonObject.put("Action", 108);
            jsonObj_1 = new JSONObject();
            jsonObj_1.put("Quality", w);
            jsonObject.put("Data", jsonObj_1);
            WXCastLog.d("PullMirrorHelper","getStartCastJson msg:" + jsonObject.toString());
            SignalChannelManager2.getInstance().sendMessage(id,jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Exchanges device info with the sender on the discover port, then opens the signal channel.
    public void linkDevice(final String uuid, String ip, final AdvancedCastCallback callback, final boolean exMonitor) {
        // A null or empty ip returns silently, so the callback is never called.
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        // The discover exchange starts only at start() below, after the callback is set; an empty
        // info string from buildReceiverInfoMessage would still be sent.
        DeviceDiscoverSocketClient deviceDiscoverSocketClient = new DeviceDiscoverSocketClient(ip, 25555, buildReceiverInfoMessage());
        deviceDiscoverSocketClient.setLinkCallback(new LinkCallback() {
            @Override
            public void linkSuccess(String deviceInfo) {
                try {
                    DeviceModel deviceModel = new DeviceModel();
                    JSONObject jsonObject = new JSONObject(deviceInfo);
                    deviceModel.setName(jsonObject.getString("NAME"));
                    deviceModel.setDeviceType(jsonObject.getInt("DEVICETYPE"));
                    deviceModel.setVersion(jsonObject.getInt("VERSION"));
                    // The ip comes from the caller, not from the reply, so the cache key and the
                    // signal channel key match what the caller passed.
                    deviceModel.setIp(ip);
                    deviceModel.setPort(jsonObject.getInt("PORT"));
                    if (jsonObject.has("MIRRORPORT")) {
                        deviceModel.setMirrorPort(jsonObject.getInt("MIRRORPORT"));
                    }
                    Log.d("全部",jsonObject.toString());
                    deviceModel.setProtocolType(1);
                    deviceModel.setOnline(true);
                    // The uuid is kept as the cast code and later sent as Data.Code in the Action
                    // 104 start message.
                    deviceModel.setCastCode(uuid);
                    if (jsonObject.has("FEATURES")) {
                        Log.d("拓展",jsonObject.toString());
                        deviceModel.setFeatures(jsonObject.getInt("FEATURES"));
                    }
                    // Size is taken only when both keys exist; a reply with only one of them
                    // leaves both unset.
                    if (jsonObject.has("HEIGHT") && jsonObject.has("WIDTH")){
                        deviceModel.setHeight(jsonObject.getInt("HEIGHT"));
                        deviceModel.setWidth(jsonObject.getInt("WIDTH"));
                    }
                    // The model is cached before the session starts, because startMirrorChannel
                    // later fetches it by ip.
                    AMCastDeviceManager.getInstance().cacheModel(deviceModel);
                    if (!exMonitor) {
                        startCastSession(deviceModel, callback, false);
                    } else {
                        // If the reply had no FEATURES, this tests whatever default the
                        // DeviceModel holds.
                        if (ProtocolUtils.isSupportPullExMonitor(deviceModel.getFeatures())) {
                            startCastSession(deviceModel, callback, true);
                        } else {
                            if (callback != null) {
                                callback.onFail(-6, "ex monitor unSupport");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail(-3, "get device info fail :" + e.getMessage());
                    }
                }
            }

            @Override
            public void linkFail(Exception e) {
                if (callback != null) {
                    callback.onFail(-2, "ip link fail");
                }
            }
        });
        deviceDiscoverSocketClient.start();
    }

    /**
     * Uses the same keys that linkSuccess parses, with PORT and MIRRORPORT both 25333 and FEATURES
     * fixed at 1; on JSONException it returns an empty string.
     */
    public String buildReceiverInfoMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("IP", NetWorkUtil.getIpAddress(ReceiverApp.getInstance().getContext()));
            jsonObject.put("PORT", 25333);
            jsonObject.put("MIRRORPORT", 25333);
            jsonObject.put("NAME", ReceiverApp.getInstance().getDeviceName());
            jsonObject.put("VERSION", 1);
            jsonObject.put("WIDTH", ReceiverApp.screenWidth);
            jsonObject.put("HEIGHT", ReceiverApp.screenHeight);
            jsonObject.put("DEVICETYPE", ReceiverApp.getInstance().getDeviceType());
            jsonObject.put("FEATURES", 1);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The callback and code are stored per ip before any send, so a listener created by an earlier
     * session on the same ip reads these newest values.
     */
    private void startCastSession(final DeviceModel model, final AdvancedCastCallback callback, final boolean exMonitor) {
        activeCallbacks.put(model.getIp(), callback);
        activeCastCodes.put(model.getIp(), model.getCastCode());
        // Reuse an already open signal channel when there is one.
        if (SignalChannelManager2.getInstance().containsDevice(model.getIp())) {
            if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                ReceiverApp.getInstance().getMirrorCallback().onMirrorConnect(model.getIp());
            }
            // In ex-monitor mode the start message is Action 109 without a code; otherwise it is
            // Action 104 carrying the model's cast code.
            if (exMonitor) {
                SignalChannelManager2.getInstance().sendMessage(model.getIp(),buildStartCastMessage());
            } else {
                SignalChannelManager2.getInstance().sendMessage(model.getIp(), buildStartCastMessageWithCode(model.getCastCode()));
            }
            return;
        }
        // On a new channel, the start message and onMirrorConnect wait until onConnected, the
        // reverse order of the reuse branch above.
        SignalChannelManager2.getInstance().addDevice(model, new ReceiverSignalClient.SignalListener() {
            @Override
            public void onConnected(ReceiverSignalClient client) {
                if (exMonitor) {
                    client.sendMessage(buildStartCastMessage());
                } else {
                    client.sendMessage(buildStartCastMessageWithCode(model.getCastCode()));
                }
                if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                    ReceiverApp.getInstance().getMirrorCallback().onMirrorConnect(model.getIp());
                }
            }

            @Override
            public void onConnectClose(int i, String s) {

            }

            @Override
            public void onConnectError(Exception e) {
                // This path uses the callback captured when the channel was created, not the
                // latest one in activeCallbacks.
                AMCastDeviceManager.getInstance().removeDevice(model.getIp());
                if (callback != null) {
                    callback.onFail(-4, "msg channel connect fail e:" + e.getMessage());
                }
            }

            @Override
            public void onMessage(String message) {
                // This shadows the captured callback with the latest one stored for this ip, so
                // replies on a reused channel reach the newest caller; it may be null.
                final AdvancedCastCallback callback = activeCallbacks.get(model.getIp());
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // Messages without an Action key are ignored, and text that is not JSON is
                    // only logged.
                    if (jsonObject.has("Action")) {
                        int action = jsonObject.getInt("Action");
                        Log.d("message",message.toString());
                        Log.d("服务器传来的数据","action"+action);
                        switch (action) {
                            case 105:
                                // The ip is passed as the lookup key that startMirrorChannel uses
                                // for the cached model.
                                startMirrorChannel(model.getIp(), callback);
                                break;
                            case 103:
                            // Actions 103, 106 and 111 are all handled the same way: the app gets
                            // a disconnect with 1003 and the caller gets onFail(-6).
                            case 106:
                                if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                                    ReceiverApp.getInstance().getMirrorCallback().onMirrorDisconnect(model.getIp(), 1003, "refuse cast");
                                }
                                if (callback != null) {
                                    callback.onFail(-6, "refuse cast");
                                }
                                break;
                            case 108:
                                // Action 108, the same action sendQualityChange sends, is accepted
                                // and ignored.
                                break;
                            case 107:
                                WXCastLog.d("PullMirrorHelper","getMessage 107 closeConnection:" + model.getIp());
                                AdvancedReceiverApi.getInstance().closeConnection(model.getIp());
                                break;
                            case 110:
                                Log.d("拓展",action+"请求投屏");
                                // Action 110 resends Action 104 with the latest stored code for
                                // this ip, even if the session began in ex-monitor mode.
                                SignalChannelManager2.getInstance().sendMessage(model.getIp(), buildStartCastMessageWithCode(activeCastCodes.get(model.getIp())));
                                break;
                            case 111:
                                if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                                    ReceiverApp.getInstance().getMirrorCallback().onMirrorDisconnect(model.getIp(), 1003, "refuse cast");
                                }
                                if (callback != null) {
                                    callback.onFail(-6, "refuse cast");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (JSONException e) {
                    WXCastLog.d("PullMirrorHelper","getMessage Exception: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The model must already be cached under this key (linkDevice does this before
     * startCastSession), since it is dereferenced right away; the same key is used for every
     * removal below.
     */
    public void startMirrorChannel(final String uuid, final AdvancedCastCallback callback) {
        DeviceModel deviceModel = AMCastDeviceManager.getInstance().getModel(uuid);
        MirrorServletManager.getInstance().addDevice(deviceModel.getIp(), deviceModel.getMirrorPort(), new ReceiverMirrorClient.MirrorListener() {
            @Override
            public void onConnected(ReceiverMirrorClient client) {
                // The caller's success is reported only here, once the mirror connection opens,
                // not when the signal channel connects.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onConnectClose(int closeCode, String message) {
                WXCastLog.d("PullMirrorHelper","onConnectClose closeCode:" + closeCode + " message:" + message);
                MirrorServletManager.getInstance().removeDevice(uuid);
                AMCastDeviceManager.getInstance().removeDevice(uuid);
                if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                    ReceiverApp.getInstance().getMirrorCallback().onMirrorDisconnect(uuid, closeCode, TextUtils.isEmpty(message) ? "" : message);
                }
            }

            @Override
            public void onConnectError(Exception e) {
                // The error path does the same cleanup and reports onFail(-5) to the caller
                // instead of notifying the app.
                MirrorServletManager.getInstance().removeDevice(uuid);
                AMCastDeviceManager.getInstance().removeDevice(uuid);
                if (callback != null) {
                    callback.onFail(-5, "mirror channel connect fail e:" + e.getMessage());
                }
            }
        }, new ReceiverAudioChannelClient.AudioChannelListener() {
            @Override
            public void onConnected(ReceiverAudioChannelClient client) {

            }

            @Override
            public void onConnectClose() {

            }

            @Override
            public void onConnectError() {

            }
        });
    }

    /**
     * Builds the code-less start message, with Action 109 and Msg "msg"; a JSONException still
     * returns whatever was built so far.
     */
    public static String buildStartCastMessage() {
        JSONObject msg_obj = new JSONObject();
        JSONObject jsonObj_1 = null;
        try {
            msg_obj.put("Action", 109);
            jsonObj_1 = new JSONObject();
            msg_obj.put("Msg", "msg");
            WXCastLog.d("PullMirrorHelper","getStartCastJson msg:" + msg_obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg_obj.toString();
    }

    /**
     * With code "abc" the result holds Action 104, Data {Code: "abc"} and Msg "msg"; a null or
     * empty code leaves out Data entirely.
     */
    public static String buildStartCastMessageWithCode(String code) {
        JSONObject msg_obj = new JSONObject();
        JSONObject jsonObj_1 = null;
        try {
            msg_obj.put("Action", 104);
            jsonObj_1 = new JSONObject();
            if (!TextUtils.isEmpty(code)) {
                jsonObj_1.put("Code", code);
                msg_obj.put("Data", jsonObj_1);
            }
            msg_obj.put("Msg", "msg");
            WXCastLog.d("PullMirrorHelper","getStartCastJson msg:" + msg_obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg_obj.toString();
    }

}
