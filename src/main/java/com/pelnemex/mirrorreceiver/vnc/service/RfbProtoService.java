package com.pelnemex.mirrorreceiver.vnc.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.pelnemex.mirrorreceiver.MirrorConfig;
import com.pelnemex.mirrorreceiver.vnc.bean.ConnectionBean;
import com.pelnemex.mirrorreceiver.vnc.bean.PointerEvent;
import com.pelnemex.mirrorreceiver.vnc.decode.Decoder;
import com.pelnemex.mirrorreceiver.vnc.mgr.EventManager;
import com.pelnemex.mirrorreceiver.vnc.procotol.RfbEventListener;
import com.pelnemex.wincastreceiver.VncSessionCallback;
import com.pelnemex.wincastreceiver.procotol.PointerEventTask;
import com.pelnemex.wincastreceiver.procotol.RfbProtocol;
import com.pelnemex.wincastreceiver.procotol.SendJsonTask;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The RFB connection of the PC mirror viewer (protocol 3.3, VNC authentication). In frame buffer
 * mode it requests and decodes raw updates; in H.264 mode the picture comes over H264Server and
 * this connection carries the input. Kept alive as a started service while it runs.
 */
public class RfbProtoService extends Service {
    private static final String TAG = "RfbProtoService";
    private static volatile RfbProtocol rfb;
    private static volatile Thread thread;
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    private static final EventManager.EventListener inputListener = (code, obj) -> {
        RfbProtocol p = rfb;
        if (p == null || !p.protocolReady) {
            return;
        }
        if (code == 4663 && obj instanceof PointerEvent) {
            PointerEvent e = (PointerEvent) obj;
            writer.execute(new PointerEventTask(p, e.modifiers, e.buttonMask, e.x, e.y));
        } else if (code == 4661 && obj instanceof String) {
            try {
                writer.execute(new SendJsonTask(p, new JSONObject().put("Text", obj).toString()));
            } catch (Exception ignored) {
            }
        } else {
            WXCastLog.d(TAG, "event " + code + " has no RFB message");
        }
    };

    public static void startService(Context context, final RfbEventListener listener, final ConnectionBean bean) {
        stopConnection();
        context.startService(new Intent(context, RfbProtoService.class));
        Thread t = new Thread(() -> run(listener, bean), TAG);
        thread = t;
        t.start();
    }

    public static void stopService(Context context) {
        stopConnection();
        context.stopService(new Intent(context, RfbProtoService.class));
    }

    private static synchronized void stopConnection() {
        EventManager.getInstance().removeListener(inputListener);
        RfbProtocol p = rfb;
        rfb = null;
        if (p != null) {
            try {
                p.socket.close();
            } catch (IOException ignored) {
            }
        }
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    private static void run(RfbEventListener listener, ConnectionBean bean) {
        RfbProtocol p;
        try {
            p = new RfbProtocol(bean.getPort(), bean.getAddress());
        } catch (IOException e) {
            WXCastLog.e(TAG, "connect " + bean.getAddress() + ":" + bean.getPort() + " " + e);
            listener.onConnectFail(1000);
            return;
        }
        synchronized (RfbProtoService.class) {
            if (thread != Thread.currentThread()) {
                try {
                    p.socket.close();
                } catch (IOException ignored) {
                }
                return;
            }
            rfb = p;
        }
        try {
            DataInputStream in = p.input;
            byte[] version = new byte[12];
            in.readFully(version);
            p.writeBytes("RFB 003.003\n".getBytes(StandardCharsets.US_ASCII));
            if (p.readSecurityType(0) == 2) {
                byte[] challenge = new byte[16];
                in.readFully(challenge);
                p.writeBytes(VncSessionCallback.encryptChallenge(challenge, bean.getPassword()));
                int result = in.readInt();
                if (result != 0) {
                    listener.onConnectFail(result == 2 ? 1002 : 1001);
                    return;
                }
            }
            p.writeByte(1);
            p.framebufferWidth = in.readUnsignedShort();
            p.framebufferHeight = in.readUnsignedShort();
            in.skipBytes(16);
            byte[] name = new byte[in.readInt()];
            in.readFully(name);
            p.desktopName = new String(name, StandardCharsets.UTF_8);
            p.protocolReady = true;
            EventManager.getInstance().addListener(inputListener);
            listener.onConnectSuccess();
            boolean frameBufferMode = !MirrorConfig.getInstance().isH264Mode();
            Decoder decoder = null;
            if (frameBufferMode) {
                bean.displayWidth = bean.screenWidth;
                bean.displayHeight = bean.screenHeight;
                listener.onBitmapInit(p.framebufferWidth, p.framebufferHeight);
                decoder = listener.getDecoder();
                p.writeSetPixelFormat(32, 24, 255, 255, 255, 16, 8, 0, false);
                p.writeBytes(new byte[]{2, 0, 0, 1, 0, 0, 0, 0}); // SetEncodings: raw only
                requestUpdate(p, false);
            }
            readMessages(p, listener, decoder, frameBufferMode);
        } catch (Exception e) {
            WXCastLog.d(TAG, "session end " + e);
        }
        if (rfb == p) {
            listener.onConnectFail(999);
        }
    }

    private static void readMessages(RfbProtocol p, RfbEventListener listener, Decoder decoder, boolean frameBufferMode) throws IOException {
        DataInputStream in = p.input;
        while (true) {
            int type = in.readUnsignedByte();
            switch (type) {
                case 0: { // FramebufferUpdate
                    in.skipBytes(1);
                    int rects = in.readUnsignedShort();
                    for (int i = 0; i < rects; i++) {
                        int x = in.readUnsignedShort();
                        int y = in.readUnsignedShort();
                        int w = in.readUnsignedShort();
                        int h = in.readUnsignedShort();
                        int encoding = in.readInt();
                        if (encoding != 0) {
                            throw new IOException("Unsupported encoding " + encoding);
                        }
                        byte[] data = new byte[w * h * 4];
                        in.readFully(data);
                        if (decoder != null) {
                            decoder.decodeRaw(x, y, w, h, data);
                        }
                    }
                    if (decoder != null) {
                        decoder.frameDone();
                    }
                    listener.onFrameRequest();
                    if (frameBufferMode) {
                        requestUpdate(p, true);
                    }
                    break;
                }
                case 1: // SetColourMapEntries
                    in.skipBytes(3);
                    in.skipBytes(in.readUnsignedShort() * 6);
                    break;
                case 2: // Bell
                    break;
                case 3: // ServerCutText
                    in.skipBytes(3);
                    in.skipBytes(in.readInt());
                    break;
                case 120: {
                    byte[] json = new byte[in.readInt()];
                    in.readFully(json);
                    WXCastLog.d(TAG, "json from PC: " + new String(json, StandardCharsets.UTF_8));
                    break;
                }
                default:
                    throw new IOException("Unsupported RFB message type " + type);
            }
        }
    }

    private static void requestUpdate(RfbProtocol p, boolean incremental) throws IOException {
        int w = p.framebufferWidth;
        int h = p.framebufferHeight;
        p.writeBytes(new byte[]{3, (byte) (incremental ? 1 : 0), 0, 0, 0, 0, (byte) (w >> 8), (byte) w, (byte) (h >> 8), (byte) h});
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
