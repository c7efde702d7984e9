/*
 * Makes one blocking TCP connection attempt to ip and port on the calling thread and, on success,
 * sends a one-line JSON start request. Results reach callers through StartLinkListener.
 * linkSuccess fires as soon as the connection opens, before the request is written, and an
 * exception after that point also reaches linkFail.
 */
package com.belvetro.home.socket;

import android.util.Log;

import com.pelnemex.common.network.NetWorkUtil;
import com.belvetro.baselib.init.GlobalApplication;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class StartLinkTask implements Runnable {
    private final String tag = "ScanPCLinkPCRunnable";
    String ip;
    int port;
    int timeout;
    public Socket socket;
    OutputStream outputStream = null;
    private StartLinkListener listener;

    public StartLinkTask(String ip, int port, int timeout) {
        this.ip = ip;
        this.port = port;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        socket = new Socket();
        try {
            Log.d(tag, "start socket link ip:" + ip + "port:" + port);
            // timeout is in milliseconds; when it runs out, control goes to the
            // SocketTimeoutException branch.
            socket.connect(new InetSocketAddress(ip, port), timeout);
            outputStream = socket.getOutputStream();
            if (listener != null) {
                listener.linkSuccess();
            }
            String msg = buildStartMessage();
            byte b[] = msg.getBytes("gbk");
            outputStream.write(b);
            // Keeps the socket open for three seconds after writing before closing it, and blocks
            // the thread the whole time.
            Thread.sleep(3000);
            socket.close();
            // Returning here keeps the success path from reaching linkFail below.
            return;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            Log.d(tag, "msg123 run error e:" + e.getLocalizedMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(tag, "msg123 run ioerror e:" + e.getLocalizedMessage());
        }
        if (listener!=null){
            listener.linkFail();
        }
    }


    /**
     * The line ends with CRLF. A JSONException leaves the object with whatever keys were added
     * before it.
     */
    private String buildStartMessage() {
        JSONObject object = new JSONObject();
        try {
            object.put("key", "startLink");
            object.put("ip", NetWorkUtil.getIpAddress(GlobalApplication.getContext()));
            object.put("port", 25332);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString() + "\r\n";
    }

    public void setListener(StartLinkListener listener) {
        this.listener = listener;
    }


    public interface StartLinkListener {
        void linkSuccess();

        void linkFail();
    }
}
