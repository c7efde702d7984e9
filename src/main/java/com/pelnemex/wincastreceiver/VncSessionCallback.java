package com.pelnemex.wincastreceiver;

import android.os.Build;

import com.pelnemex.wincastreceiver.bean.VncConnectionSettings;
import com.pelnemex.wincastreceiver.mgr.ConnectErrorHandler;
import com.pelnemex.wincastreceiver.mgr.InputEventManager;
import com.pelnemex.wincastreceiver.procotol.RfbProtocol;
import com.pelnemex.wincastreceiver.procotol.SendClientNameTask;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Connects one RFB client (protocol 3.3: version, security type, VNC authentication, client and
 * server init), registers its input listener and then reads server messages until the end.
 */
public class VncSessionCallback implements Runnable {
    private static final String TAG = "RfbProto";
    private final VncClientRegistry registry;

    public VncSessionCallback(VncClientRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        VncConnectionSettings settings = VncClientRegistry.settings;
        try {
            RfbProtocol rfb = new RfbProtocol(settings.getPort(), settings.getAddress());
            registry.rfbProtocol = rfb;
            // Closed while still connecting (the pool was shut down): this socket is not used.
            if (Thread.currentThread().isInterrupted()) {
                rfb.socket.close();
                return;
            }
            VncSessionHandler handler = new VncSessionHandler(registry);
            rfb.sessionHandler = handler;
            byte[] version = new byte[12];
            rfb.input.readFully(version);
            String serverVersion = new String(version, StandardCharsets.US_ASCII);
            if (!serverVersion.startsWith("RFB ")) {
                throw new Exception("Not an RFB server: " + serverVersion.trim());
            }
            rfb.serverMajorVersion = Integer.parseInt(serverVersion.substring(4, 7));
            rfb.serverMinorVersion = Integer.parseInt(serverVersion.substring(8, 11));
            rfb.writeBytes("RFB 003.003\n".getBytes(StandardCharsets.US_ASCII));
            int secType = rfb.readSecurityType(0);
            if (secType == 2) {
                byte[] challenge = new byte[16];
                rfb.input.readFully(challenge);
                rfb.writeBytes(encryptChallenge(challenge, settings.getPassword()));
                rfb.readSecurityResult("VNC authentication");
            }
            rfb.writeByte(1); // ClientInit: shared
            rfb.framebufferWidth = rfb.input.readUnsignedShort();
            rfb.framebufferHeight = rfb.input.readUnsignedShort();
            byte[] pixelFormat = new byte[16];
            rfb.input.readFully(pixelFormat);
            rfb.bytesPerPixel = (pixelFormat[0] & 0xFF) / 8;
            byte[] name = new byte[rfb.input.readInt()];
            rfb.input.readFully(name);
            rfb.desktopName = new String(name, StandardCharsets.UTF_8);
            rfb.protocolReady = true;
            WXCastLog.d(TAG, "connected " + rfb.desktopName + " " + rfb.framebufferWidth + "x" + rfb.framebufferHeight);
            new SendClientNameTask(rfb, Build.MODEL).run();
            VncEventCallback listener = new VncEventCallback(registry, settings.getAddress());
            registry.eventListener = listener;
            InputEventManager.getInstance().addListener(listener);
            handler.run();
        } catch (Exception e) {
            WXCastLog.e(TAG, "connect " + settings.getAddress() + ":" + settings.getPort() + " " + e);
            ConnectErrorHandler errorHandler = VncClientRegistry.errorHandler;
            if (errorHandler != null) {
                errorHandler.onConnectError(1000);
            }
        }
    }

    /** VNC authentication: the challenge DES-encrypted with the password (8 bytes, bits mirrored). */
    public static byte[] encryptChallenge(byte[] challenge, String password) throws Exception {
        byte[] key = new byte[8];
        byte[] pw = password == null ? new byte[0] : password.getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < 8 && i < pw.length; i++) {
            key[i] = (byte) (Integer.reverse(pw[i] & 0xFF) >>> 24);
        }
        Cipher des = Cipher.getInstance("DES/ECB/NoPadding");
        des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
        return des.doFinal(challenge);
    }
}
