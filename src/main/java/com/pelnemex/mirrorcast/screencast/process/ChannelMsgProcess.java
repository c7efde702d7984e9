/*
 * Routes each text message from a PC channel socket by its "Action" field. Most actions become
 * EventBus posts or ControllerManager calls, and a few send a JSON reply back on the same socket.
 * Messages that are not JSON, or that have no Action, are ignored. Any JSON or runtime error
 * inside a handler is caught and logged at the bottom, so the socket caller never sees it. The
 * static builders below produce the start-cast replies, which carry Action 102 for success and 103
 * for a code error.
 */
package com.pelnemex.mirrorcast.screencast.process;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.api.MirrorCastSender;
import com.pelnemex.mirrorcast.api.callback.CustomMsgCallback;
import com.pelnemex.mirrorcast.event.ActionBean;
import com.pelnemex.mirrorcast.event.AmcastActionEvent;
import com.pelnemex.mirrorcast.event.AuthorizationResultEvent;
import com.pelnemex.mirrorcast.event.CastEvent;
import com.pelnemex.mirrorcast.event.CastStateEvent;
import com.pelnemex.mirrorcast.event.ControlAuthEvent;
import com.pelnemex.mirrorcast.event.JumpNotifySettingEvent;
import com.pelnemex.mirrorcast.event.MirrorEvent;
import com.pelnemex.mirrorcast.event.PPTStartEvent;
import com.pelnemex.mirrorcast.event.PcMirrorEvent;
import com.pelnemex.mirrorcast.event.RequestAuthorizationEvent;
import com.pelnemex.mirrorcast.manager.ControllerManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.mirrorcast.util.NotificationUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChannelMsgProcess {

    /**
     * Handles one raw message from one socket. It keeps no state between calls, so the result
     * depends only on data, the socket's stored fields and the global managers and settings it
     * reads.
     */
    public static void dispatchChannelMessage(ChannelSocketServlet.ChannelSocket socket, String data) {
        String TAG = "ChannelMsgProcess";
        try {

            // The literal payload "1" is dropped before it is logged or parsed, just like an empty
            // one.
            if (TextUtils.isEmpty(data) || "1".equals(data)) {
                return;
            }

            WXCastLog.d(TAG, "收到PC端信息 IP:" + socket.getIP() + "MSG:" + data);

            // json stays null when parsing fails, so non-JSON text is logged but triggers no
            // handler.
            JSONObject json = null;

            if (!TextUtils.isEmpty(data)) {
                try {
                    json = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (json != null && json.has("Action")) {
                String Action = json.getString("Action");
                switch (Action) {
                    // Both spellings post the same AuthorizationResultEvent with true and 2; the
                    // Refuse pair below differs only in the false flag.
                    case "Accept": //PC端发送同意投屏，手机同意
                    case "AllowMirrorToPhone":
                        AuthorizationResultEvent accept = new AuthorizationResultEvent(true, 2);
                        EventBus.getDefault().post(accept);
                        break;

                    case "Refuse": //PC端发送拒绝投屏
                    case "RefuseMirrorToPhone":
                        AuthorizationResultEvent refuse = new AuthorizationResultEvent(false, 2);
                        EventBus.getDefault().post(refuse);
                        break;

                    // Tells MirrorStatusHolder observers about a MIRROR_FAIL for this socket's IP
                    // and also posts CastStateEvent(3).
                    case "StartCastError": //手机重复投射
                        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL",
                                new MirrorFailBean(socket.getIP(), "The receiver can only play one device"));

                        CastStateEvent castState = new CastStateEvent(3);
                        EventBus.getDefault().post(castState);
                        break;

                    // The key is forwarded only while the control service setting is on. A missing
                    // KeyEvent field throws and ends in the outer catch.
                    case "SendKeyEvent":
                        if (MirrorSettingManager.getInstance().isOpenControlService()) {
                            WXCastLog.d(TAG, json.toString());
                            int keyEvent = json.getInt("KeyEvent");
                            ControllerManager.getInstance().notifyKeyEvent(keyEvent);
                        }
                        break;

                    // Operation holds a JSON string that is parsed a second time. For example,
                    // {"startTime":0,"endTime":300,"points":[{"x":10,"y":20}]} gives one
                    // Point(10,20,0), because delayTime is optional and defaults to 0.
                    case "AccessibilityControl":
                        WXCastLog.d(TAG, json.toString());
                        String operation = json.getString("Operation");
                        JSONObject opJsonObject = new JSONObject(operation);
                        ActionBean bean = new ActionBean();
                        bean.setStartTime(opJsonObject.getLong("startTime"));
                        bean.setEndTime(opJsonObject.getLong("endTime"));
                        ArrayList<ActionBean.Point> posList = new ArrayList<>();
                        JSONArray posJsonArr = opJsonObject.getJSONArray("points");
                        for (int i = 0; i < posJsonArr.length(); i++) {
                            JSONObject obj = posJsonArr.getJSONObject(i);
                            long delay = 0;
                            if (obj.has("delayTime")) {
                                delay = obj.getLong("delayTime");
                            }
                            posList.add(new ActionBean.Point(obj.getInt("x"), obj.getInt("y"), delay));
                        }
                        bean.setPoints(posList);
                        ControllerManager.getInstance().notifyOperate(bean);
                        break;

                    // The IP comes from the message body, not from the socket. The codes 1, 2 and
                    // 3 in these three ControlAuthEvent cases are the only difference between
                    // them.
                    case "AgreeMirrorControl"://允许投屏控制请求
                        ControlAuthEvent controlAuthEvent = new ControlAuthEvent(json.getString("IP"), 1);
                        EventBus.getDefault().post(controlAuthEvent);
                        break;
                    case "RefuseMirrorControl"://拒绝投屏控制
                        ControlAuthEvent cancelControlEvent = new ControlAuthEvent(json.getString("IP"), 2);
                        EventBus.getDefault().post(cancelControlEvent);
                        break;

                    case "Connected"://已连接
                        WXCastLog.e(TAG, json.toString());
                        ControlAuthEvent connected = new ControlAuthEvent(json.getString("IP"), 3);
                        EventBus.getDefault().post(connected);
                        break;

                    // Both multi-device refusals post a false AuthorizationResultEvent and differ
                    // only in the code, 3 or 4.
                    case "RefuseMorethenMirrorToPc"://拒绝同时投多个手机
                        AuthorizationResultEvent morethenRefuse = new AuthorizationResultEvent(false, 3);
                        EventBus.getDefault().post(morethenRefuse);
                        break;

                    case "RefuseVIPMorethenMirrorToPc"://拒绝同时投多个手机
                        AuthorizationResultEvent morethenRefuse2 = new AuthorizationResultEvent(false, 4);
                        EventBus.getDefault().post(morethenRefuse2);
                        break;

                    // Checks the PC's code against MirrorCastApplication.placeholder and replies
                    // on this socket only. The returns end handling right away, and a missing or
                    // non-object Data makes getJSONObject throw, which leads to the catch
                    // fallback.
                    case "121"://接收码
                        try {
                            JSONObject data1 = json.getJSONObject("Data");
                            if (data1.has("Code")) {
                                String code = data1.getString("Code");
                                // Only an exact, non-empty match gets Action 102. Any other Code
                                // value gets Action 103.
                                if (!TextUtils.isEmpty(code) && code.equals(MirrorCastApplication.placeholder)) {
                                    socket.sendMessage(getStartCastJson());
                                    return;
                                }
                                socket.sendMessage(getStartCastErrorJson());
                                return;
                            }
                            // With no Code field, the reply depends only on whether placeholder is
                            // empty; see getStartCastJsonWithoutCode.
                            socket.sendMessage(getStartCastJsonWithoutCode());
                            return;

                        } catch (Exception e) {
                            socket.sendMessage(getStartCastJsonWithoutCode());
                        }
                        break;
                    case "ScreenOnReq": //PC端发送亮屏请求

                        break;
                    case "ScreenOffReq": //PC端发送灭屏请求

                        break;
                    // Posts a PcMirrorEvent with this socket's IP and 0.
                    case "PcClientDisconnect": //PC客户端正常断开连接
                        PcMirrorEvent pcMirrorEvent = new PcMirrorEvent(socket.getIP(), 0);
                        EventBus.getDefault().post(pcMirrorEvent);
                        break;
                    case "StopMacMirror":
                        CastStateEvent stopCast = new CastStateEvent(4);
                        EventBus.getDefault().post(stopCast);
                        break;
                    // The event is posted only when the field is present. optBoolean falls back to
                    // true, so a value that cannot be read as a boolean clears the error flag. For
                    // example, CastServerStarted false sets bChromeCastError to true.
                    case "NotifyCastServer": //通知投屏服务器状态
                        if (json.has("CastServerStarted")) {
                            Log.d("ChannelMsgProcess", "NotifyCastServer 有字段!");
                            MirrorSettingManager.getInstance().bChromeCastError = !json.optBoolean("CastServerStarted", true);
                            CastEvent castEvent = new CastEvent();
                            // CastEvent carries no data, so subscribers have to read
                            // bChromeCastError from MirrorSettingManager.
                            EventBus.getDefault().post(castEvent);
                        }
                        break;
                    case "Cancel":
                        AmcastActionEvent amcastAction = new AmcastActionEvent("Cancel");
                        EventBus.getDefault().post(amcastAction);
                        break;
                    // Reads the system notification permission state for the app context and
                    // returns it as IsOpen in an IfNotifyServiceEnabledRsp reply.
                    case "IfNotifyServiceEnabledReq": //PC端发送通知栏开关状态请求
                        boolean isEnable = NotificationUtil.isNotifyMsgEnabled(MirrorCastApplication.getInstance().getContext()); //通知栏开关状态
                        WXCastLog.d(TAG, "isEnable:" + isEnable);
                        JSONObject msgEnable = new JSONObject();
                        msgEnable.put("Action", "IfNotifyServiceEnabledRsp");
                        msgEnable.put("IsOpen", isEnable);
                        socket.sendMessage(msgEnable.toString());
                        break;
                    case "NotifyMsgEnableReq": //PC端发送打开通知栏开关请求
                        JumpNotifySettingEvent jumpNotifySetting = new JumpNotifySettingEvent();
                        EventBus.getDefault().post(jumpNotifySetting); //跳转到通知栏开关设置页面
                        break;

                    // The reply always reports IsOpen true and reads no setting.
                    case "IfReverseControlModeEnabledReq": //PC端发送反向控制模式状态请求
                        JSONObject controlEnable = new JSONObject();
                        controlEnable.put("Action", "IfReverseControlModeEnabledRsp");
                        controlEnable.put("IsOpen", true);
                        socket.sendMessage(controlEnable.toString());
                        break;

                    case "PPTConnectResp"://PPT反连应答
                        // The event is posted only when State is present; otherwise the message is
                        // ignored.
                        if (json.has("State")) {
                            int state = json.getInt("State");
                            PPTStartEvent pptStartEvent = new PPTStartEvent(state);
                            EventBus.getDefault().post(pptStartEvent);
                        }

                        break;
                    // The requester's identity comes from the socket's stored IP, device name and
                    // type, not from the message body.
                    case "Authority"://接收PC端投屏授权请求
                        RequestAuthorizationEvent requestAuthorizationEvent = new RequestAuthorizationEvent(socket.getIP(), socket.getDeviceName(), socket.getDeviceType());
                        EventBus.getDefault().post(requestAuthorizationEvent);
                        break;

                    // The whole message fills a DeviceModel, which is marked with linkType 1 and
                    // posted as the event itself.
                    case "QRCodeStartCast":
                        WXCastLog.d(TAG, "QRCodeStartCast");
                        DeviceModel mirrorCode = new DeviceModel();
                        mirrorCode.fromJson(json);
                        mirrorCode.linkType = 1;
                        EventBus.getDefault().post(mirrorCode);
                        break;

                    case "Reline":
                        DeviceModel mirrorCodeReline = new DeviceModel();
                        mirrorCodeReline.fromJson(json);
                        break;

                    case "MirrorCodeStartCast":

                        // Posts the raw data string rather than the parsed object, so subscribers
                        // parse it again.
                        EventBus.getDefault().post(new MirrorEvent(data));
                        break;

                    case "SendCustomMsg":
                        // IP is required and throws into the outer catch when absent. CustomMsg is
                        // optional and defaults to an empty string.
                        String ip = json.getString("IP");
                        String customMsg = "";
                        if (json.has("CustomMsg")) {
                            customMsg = json.getString("CustomMsg");
                        }
                        // When no callback list is registered, the message is dropped without any
                        // notice.
                        if (MirrorCastSender.getInstance().getCustomMsgCallbacks() != null) {
                            for (CustomMsgCallback back : MirrorCastSender.getInstance().getCustomMsgCallbacks()) {
                                back.onReceiveCustomMsg(ip, customMsg);
                            }
                        }
                        break;
                    // Passes the whole JSON text to every callback, paired with the socket's IP
                    // rather than any IP in the body.
                    case "ChannelDo":
                    case "CheckCastReq":
                        if (MirrorCastSender.getInstance().getCustomMsgCallbacks() != null) {
                            for (CustomMsgCallback back : MirrorCastSender.getInstance().getCustomMsgCallbacks()) {
                                back.onReceiveCustomMsg(socket.getIP(), json.toString());
                            }
                        }
                        break;

                }
            }
        } catch (Exception e) {
            // Swallows handler errors, so a bad message never reaches the socket's read loop.
            WXCastLog.d(TAG, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Builds the success reply with a numeric Action of 102, unlike the string Actions used in
     * incoming messages. If put throws, the partly built object is still returned as text.
     */
    public static String getStartCastJson() {
        String TAG = "ChannelMsgProcess";
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", 102);
            msg.put("data", "");
            msg.put("Msg", "msg");
            WXCastLog.d(TAG, "getStartCastJson msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Used when the PC sends no usable code. It accepts only when placeholder is empty. For
     * example, a placeholder of "1234" with no Code gives the 103 reply.
     */
    private static String getStartCastJsonWithoutCode() {
        if (TextUtils.isEmpty(MirrorCastApplication.placeholder)) {
            return getStartCastJson();
        }
        return getStartCastErrorJson();
    }

    /**
     * Same shape as the success reply but with Action 103 and a code-error text in Msg. The log
     * label still says getStartCastJson.
     */
    public static String getStartCastErrorJson() {
        String TAG = "ChannelMsgProcess";
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", 103);
            msg.put("data", "");
            msg.put("Msg", "投屏码错误");
            WXCastLog.d(TAG, "getStartCastJson msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

}
