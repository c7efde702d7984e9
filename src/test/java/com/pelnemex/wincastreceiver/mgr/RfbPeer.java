package com.pelnemex.wincastreceiver.mgr;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The PC: an RFB 3.3 server on 127.0.0.1 with VNC authentication, one client at a time. */
public class RfbPeer implements Closeable {
    private final ServerSocket server;
    private Socket socket;
    public DataInputStream in;
    public DataOutputStream out;

    public RfbPeer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        server.setSoTimeout(10000);
    }

    /** Version, security type 2, challenge; answers 0 when the response matches password, else 1. Returns whether it matched. */
    public boolean handshake(String password, int width, int height) throws Exception {
        socket = server.accept();
        socket.setSoTimeout(10000);
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        out.write("RFB 003.003\n".getBytes(StandardCharsets.US_ASCII));
        byte[] version = new byte[12];
        in.readFully(version);
        out.writeInt(2);
        byte[] challenge = new byte[16];
        Arrays.fill(challenge, (byte) 7);
        out.write(challenge);
        byte[] response = new byte[16];
        in.readFully(response);
        byte[] key = new byte[8];
        for (int i = 0; i < password.length() && i < 8; i++) {
            key[i] = (byte) (Integer.reverse(password.charAt(i)) >>> 24);
        }
        Cipher des = Cipher.getInstance("DES/ECB/NoPadding");
        des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
        boolean ok = Arrays.equals(des.doFinal(challenge), response);
        out.writeInt(ok ? 0 : 1);
        if (!ok) {
            return false;
        }
        in.readUnsignedByte(); // ClientInit
        out.writeShort(width);
        out.writeShort(height);
        out.write(new byte[]{32, 24, 0, 1, 0, (byte) 255, 0, (byte) 255, 0, (byte) 255, 16, 8, 0, 0, 0, 0});
        out.writeInt(2);
        out.write("PC".getBytes(StandardCharsets.US_ASCII));
        return true;
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
        server.close();
    }
}
