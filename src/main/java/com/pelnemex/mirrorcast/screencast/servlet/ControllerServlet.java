/*
 * HTTP endpoint through which the controlling client drives text input and queries phone state.
 * doGet, doPost and doOptions all set UTF-8 and permissive CORS headers and then call
 * handleRequest. handleRequest answers OPTIONS preflight directly, handles the authorization and
 * StartAirplay commands for a POST to the root path, and then dispatches the Key parameter through
 * handleCommand. Input commands become package-scoped broadcasts only while the app's own input
 * method is active, and every reply is a short text body written by writeResponse.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.event.AirPlayEvent;
import com.pelnemex.mirrorcast.manager.InputMethodChangeManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.WindowUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用作与手机控制端进行交互，防止类似于输入法取不到问题
 */
public final class ControllerServlet extends HttpServlet {

    /**
     * Fetched on the first getScreenRotation request and reused after that.
     */
    public WindowManager windowManager;

    /**
     * A null or empty result writes nothing and leaves the status unset. Otherwise the status is
     * 200, a long Cache-Control max-age is set, and the writer is closed after the body is
     * written.
     */
    public static void writeResponse(HttpServletResponse response, String result) throws IOException {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        byte[] resultBytes = result.getBytes();
        response.setStatus(200);
        response.setContentLength(resultBytes.length);
        response.setHeader("Cache-Control", "max-age=86400000");
        PrintWriter out = response.getWriter();
        out.write(result);
        out.close();
    }

    /**
     * A null key makes the string switch throw a NullPointerException, which doGet catches and
     * logs; unknown keys and StartMirror send no body.
     */
    public final void handleCommand(String key, HttpServletRequest request, HttpServletResponse response) throws IOException {
        Intent intent = new Intent();
        switch (key) {
            case "InputChar":
                // Input commands only take effect while the app's own input method is selected;
                // otherwise the reply is no and nothing is broadcast.
                if (InputMethodChangeManager.getInstance().isOurInput(MirrorCastApplication.getContext())) {
                    String code = request.getParameter("Value");
                    // A missing or non-numeric Value leaves keyCode at -1, and -1 is still
                    // broadcast; Value=65 sends Code 65.
                    int keyCode = -1;
                    try {
                        keyCode = Integer.valueOf(code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.setAction("input_char_action");
                    // setPackage limits delivery to this app's own receivers.
                    intent.setPackage(MirrorCastApplication.getContext().getPackageName());
                    intent.putExtra("Code", keyCode);
                    MirrorCastApplication.getContext().sendBroadcast(intent);
                    writeResponse(response, "yes");
                } else {
                    writeResponse(response, "no");
                }
                break;
            case "InputText":
                if (InputMethodChangeManager.getInstance().isOurInput(MirrorCastApplication.getContext())) {
                    String text = request.getParameter("Value");
                    intent.setAction("input_text_action");
                    intent.setPackage(MirrorCastApplication.getContext().getPackageName());
                    intent.putExtra("Text", text);
                    MirrorCastApplication.getContext().sendBroadcast(intent);
                    writeResponse(response, "yes");
                } else {
                    writeResponse(response, "no");
                }
                break;
            // This case differs from InputText only in its action string.
            case "InputTextReplace":
                if (InputMethodChangeManager.getInstance().isOurInput(MirrorCastApplication.getContext())) {
                    String text = request.getParameter("Value");
                    intent.setAction("input_text_replace_action");
                    intent.setPackage(MirrorCastApplication.getContext().getPackageName());
                    intent.putExtra("Text", text);
                    MirrorCastApplication.getContext().sendBroadcast(intent);
                    writeResponse(response, "yes");
                } else {
                    writeResponse(response, "no");
                }
                break;
            case "ApplyInput":
                WXCastLog.d("ControllerServlet", "do_Control_Msg key:" + key);
                // When automatic switching is disabled the client still gets ok, and the input
                // method is not changed.
                if (!MirrorSettingManager.getInstance().isAutoChangeInputMethod()) {
                    writeResponse(response, "ok");
                    return;
                }
                boolean result = InputMethodChangeManager.getInstance().changeToOurInput(MirrorCastApplication.getContext());
                if (result) {
                    writeResponse(response, "ok");
                } else {
                    writeResponse(response, "No Permission" + " packageName:" + MirrorCastApplication.getContext().getPackageName());
                }
                break;
            case "CancelInput":
                WXCastLog.d("ControllerServlet", "do_Control_Msg key:" + key);
                // The replies below map 1 to success, -1 to no recorded previous input method and
                // 0 to no permission; any other value sends no body.
                int result1 = InputMethodChangeManager.getInstance().changeToOldInput(MirrorCastApplication.getContext());
                if (result1 == 1) {
                    writeResponse(response, "ok");
                } else if (result1 == -1) {
                    writeResponse(response, "Old InputService is Empty");
                } else if (result1 == 0) {
                    writeResponse(response, "No Permission");
                }
                break;
            case "GetPackageName":
                // A JSONException on put is ignored, which would leave the reply as {}.
                JSONObject object = new JSONObject();
                try {
                    object.put("PackageName", MirrorCastApplication.getContext().getPackageName());
                } catch (JSONException e) {
                }
                String responseStr = object.toString();
                WXCastLog.d("ControllerServlet", "GetPackageName resp:" + responseStr);
                writeResponse(response, responseStr);
                break;
            case "isServiceStart":
                writeResponse(response, "ok");
                break;
            case "getScreenRotation":
                if (windowManager == null) {
                    windowManager = (WindowManager) MirrorCastApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
                }
                // The rotation value is sent as its decimal string, e.g. 1 becomes "1".
                writeResponse(response, "" + WindowUtil.getDisplayRotation(windowManager));
                break;
            case "StartMirror":

                break;
        }
    }

    public final void handleRequest(HttpServletRequest request, HttpServletResponse resp) throws IOException {
        String method = request.getMethod();
        String pathInfo = request.getPathInfo();
        String servletPath = request.getServletPath();
        // A CORS preflight gets a bare 200, since doGet has already set the CORS headers.
        if ("OPTIONS".equals(method)) {
            resp.setStatus(200);
            return;
        }
        String command = request.getParameter("Key");
        WXCastLog.d("ControllerServlet", "method:" + method + "pathInfo:" + pathInfo + "servletPath:" + servletPath + "Key:" + command);

        // A POST to the root path first handles the authorization and StartAirplay commands. The
        // same Key is still passed to handleCommand afterwards, where these keys match no case and
        // add no second body.
        if ("POST".equals(method)) {
            if ("/".equals(pathInfo)) {
                if ("PhoneCheckAuthorization".equals(command)) {
                    writeResponse(resp, "1");
                } else if ("PhoneRequestAuthorization".equals(command)) {
                    writeResponse(resp, "true");
                } else if ("StartAirplay".equals(command)) {
                    WXCastLog.d("ControllerServlet", "StartAirplay");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("statue", 1);
                        String stateJson = jsonObject.toString();
                        writeResponse(resp, stateJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String deviceIp = request.getParameter("DeviceIPAdress");
                    String deviceWifi = request.getParameter("DeviceWiFiName");
                    String deviceName = request.getParameter("DeviceName");
                    String deviceUUID = request.getParameter("DeviceUUID");
                    DeviceModel deviceModel = new DeviceModel();
                    deviceModel.deviceId = deviceUUID;
                    deviceModel.ip = deviceIp;
                    deviceModel.name = deviceName;
                    EventBus.getDefault().post(new AirPlayEvent(0, deviceModel));
                }
            }
            handleCommand(command, request, resp);
        } else {
            Log.d("ControllerServlet", "key:" + command);
            handleCommand(command, request, resp);
        }

    }

    @Override
    public final void doGet(HttpServletRequest req,
                            HttpServletResponse resp) throws UnsupportedEncodingException {
        // The request encoding has to be set before handleRequest reads any parameter, or the
        // parameters would be decoded with the default charset.
        req.setCharacterEncoding("UTF-8");
        resp.setCharacterEncoding("UTF-8");
        resp.setContentType("text/html;charset=UTF-8");
        resp.setHeader("Access-Control-Allow-Origin", "*");
        resp.setHeader("Access-Control-Allow-Methods", "POST,GET,OPTIONS");
        resp.setHeader("Access-Control-Allow-Credentials", "true");
        resp.setHeader("Access-Control-Allow-Headers", "Accept, Content-Type, Content-Range, Content-Disposition, Content-Description");
        resp.setHeader("Server", "airmore 1.0");
        // Any exception from handling is caught and logged with the method and paths, so the
        // client gets whatever status and body were set before the failure.
        try {
            handleRequest(req, resp);
        } catch (Exception e) {
            String command = req.getParameter("Key");
            WXCastLog.e(e, "request exception-->" + " getMethod():" + req.getMethod() + " getPathInfo():" + req.getPathInfo() + " getServletPath():" + req.getServletPath());
        }
    }

    @Override
    public final void doOptions(HttpServletRequest req,
                                HttpServletResponse resp) throws UnsupportedEncodingException {
        // OPTIONS and POST both go through doGet, so every method gets the same headers and
        // dispatch.
        doGet(req, resp);
    }

    @Override
    public final void doPost(HttpServletRequest req,
                             HttpServletResponse resp) throws UnsupportedEncodingException {
        doGet(req, resp);
    }
}
