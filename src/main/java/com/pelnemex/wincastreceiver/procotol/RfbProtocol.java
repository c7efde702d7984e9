/*
 * Speaks the client side of an RFB (VNC) connection over one socket opened in the constructor.
 * Handshake reads (security types, capability entries, security results, the DH exchange, server
 * error text) are serialized on readLock. Every write goes through writeLock and is skipped once
 * the socket is closed. Outgoing input is assembled in writeBuffer from writePosition by
 * sendKeyEvent and updateModifiers, then flushed by the task classes. modifierState remembers
 * which of Ctrl, Shift and Alt were last sent as pressed.
 */
package com.pelnemex.wincastreceiver.procotol;

import android.util.Log;

import com.pelnemex.wincastreceiver.VncClientRegistry;
import com.pelnemex.wincastreceiver.VncSessionHandler;
import com.pelnemex.wincastreceiver.mgr.ConnectErrorHandler;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;

import vnc.DH;

public final class RfbProtocol {
    public DH dh;
    public long serverKey;
    public int framebufferWidth;
    public int framebufferHeight;
    public int bytesPerPixel;
    public int authFailCount;
    public boolean protocolReady;
    public CapabilityList tunnelCapabilities;
    public CapabilityList authCapabilities;
    public CapabilityList serverMessageCapabilities;
    public CapabilityList clientMessageCapabilities;
    public CapabilityList encodingCapabilities;
    public VncSessionHandler sessionHandler;
    public String desktopName;
    public int serverMajorVersion;
    public int serverMinorVersion;
    /**
     * Next free index in writeBuffer; tasks reset it to 0 before building, and everything before
     * it is flushed in one write.
     */
    public int writePosition;
    public final Object readLock = new Object();
    public final byte[] intBuffer = new byte[4];
    public final byte[] headerBuffer = new byte[10];
    /**
     * The largest message one task builds is 54 bytes: three modifier changes, a 6-byte pointer
     * event and three releases.
     */
    public final byte[] writeBuffer = new byte[72];
    /**
     * Bit 4 is Ctrl, bit 2 is Alt and bit 1 is Shift, as last sent to the server.
     */
    public int modifierState = 0;
    public final Object writeLock = new Object();
    public final String host;
    public final int port;
    public final Socket socket;
    public final DataInputStream input;
    public final DataOutputStream output;

    static {
        Charset.forName("ISO-8859-1");
        Charset.forName("UTF-8");
    }

    public RfbProtocol(int port, String host) throws IOException {
        this.host = host;
        this.port = port;
        this.socket = new Socket(host, port);
        this.input = new DataInputStream(this.socket.getInputStream());
        this.output = new DataOutputStream(this.socket.getOutputStream());
        // The read timeout is 300000 ms (five minutes); a read blocked longer than that throws
        // SocketTimeoutException.
        this.socket.setSoTimeout(300000);
    }

    /**
     * Writes only the first length bytes, so tasks send exactly the part of writeBuffer they
     * filled.
     */
    public static void writeBytesSynchronized(RfbProtocol protocol, byte[] bytes, int length) throws IOException {
        synchronized (protocol.writeLock) {
            if (!protocol.socket.isClosed()) {
                protocol.output.write(bytes, 0, length);
            }
        }
    }

    public final int readAuthScheme() throws Exception {
        synchronized (this.readLock) {
            int readInt = this.input.readInt();
            // A count of 0 skips the list and returns 1 without writing anything. Otherwise the
            // first enabled code that is 1 or 2 is echoed back as a 4-byte int and returned; for
            // example, enabled [5, 2, 1] writes and returns 2.
            if (readInt != 0) {
                readSecurityEntries(this.authCapabilities, readInt);
                for (int i = 0; i < this.authCapabilities.enabledCodes.size(); i++) {
                    int code = 0;
                    try {
                        code = (Integer) this.authCapabilities.enabledCodes.elementAt(i);
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }
                    if (code == 1 || code == 2) {
                        writeInt(code);
                        return code;
                    }
                }
                throw new Exception("No suitable authentication scheme found");
            }
        }
        return 1;
    }

    public final int readSecurityType(int flags) {
        try {
            int readInt;
            synchronized (this.readLock) {
                readInt = this.input.readInt();
                WXCastLog.d("RfbProto", "selectSecurityType secType:" + readInt);
                // -6 passes only when bit 0 of flags is set. For 0 the server sends an error
                // string, and readServerError always throws with that text, so the throw below it
                // is not reached. Any value other than 1 or 2 throws with the value.
                if (readInt == -6) {
                    if ((flags & 1) != 1) {
                        throw new Exception("Username required.");
                    }
                } else if (readInt == 0) {
                    readServerError();
                    throw null;
                } else if (readInt != 1 && readInt != 2) {
                    throw new Exception("Unknown security type from RFB server: ".concat(String.valueOf(readInt)));
                }
            }
            return readInt;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // writes a 20-byte SetPixelFormat message with true colour enabled
    public final void writeSetPixelFormat(int bitsPerPixel, int depth, int redMax, int greenMax, int blueMax,
                                          int redShift, int greenShift, int blueShift, boolean extraFlag) throws IOException {
        // Byte 0 is message type 0, bytes 1 to 3 stay zero, and byte 6, the big-endian flag, is 0.
        // Each colour maximum fills a 16-bit field whose high byte is written as 0, so redMax 255
        // becomes 0x00 0xFF. extraFlag goes into byte 17 as 1 or 0.
        byte[] bytes = new byte[20];
        bytes[0] = 0;
        bytes[4] = (byte) bitsPerPixel;
        bytes[5] = (byte) depth;
        bytes[6] = 0;
        bytes[7] = 1;
        bytes[8] = 0;
        bytes[9] = (byte) (redMax & 0xff);
        bytes[10] = 0;
        bytes[11] = (byte) (greenMax & 0xff);
        bytes[12] = 0;
        bytes[13] = (byte) (blueMax & 0xff);
        bytes[14] = (byte) redShift;
        bytes[15] = (byte) greenShift;
        bytes[16] = (byte) blueShift;
        bytes[17] = (byte) (extraFlag ? 1 : 0);
        writeBytes(bytes);
    }

    // appends a KeyEvent to the write buffer without sending it
    public final void sendKeyEvent(int keySym, boolean down) {
        // Appends 8 bytes: type 4, the down flag, two zero bytes and the big-endian keysym, so
        // 65507 (0xFFE3) ends in 00 00 FF E3.
        byte[] bArr = this.writeBuffer;
        int i = this.writePosition;
        this.writePosition = i + 1;
        bArr[i] = 4; // KeyEvent
        this.writePosition = i + 2;
        bArr[i + 1] = (byte) (down ? 1 : 0);
        this.writePosition = i + 3;
        bArr[i + 2] = 0;
        this.writePosition = i + 4;
        bArr[i + 3] = 0;
        this.writePosition = i + 5;
        bArr[i + 4] = (byte) ((keySym >> 24) & 0xFF);
        this.writePosition = i + 6;
        bArr[i + 5] = (byte) ((keySym >> 16) & 0xFF);
        this.writePosition = i + 7;
        bArr[i + 6] = (byte) ((keySym >> 8) & 0xFF);
        this.writePosition = i + 8;
        bArr[i + 7] = (byte) (keySym & 0xFF);
    }

    // sends a message of one type byte, a 4-byte big-endian length and the payload
    public final void sendMessage(int type, byte[] payload) throws IOException {
        // Example: type 120 with a 3-byte payload gives 8 bytes: 120, then 00 00 00 03, then the
        // payload.
        byte[] message = new byte[payload.length + 5];
        message[0] = (byte) type;
        int length = payload.length;
        byte[] lengthBytes = new byte[4];
        if (this.output != null) {
            lengthBytes[0] = (byte) ((length >> 24) & 0xFF);
            lengthBytes[1] = (byte) ((length >> 16) & 0xFF);
            lengthBytes[2] = (byte) ((length >> 8) & 0xFF);
            lengthBytes[3] = (byte) (length & 0xFF);
        }
        System.arraycopy(lengthBytes, 0, message, 1, 4);
        System.arraycopy(payload, 0, message, 5, payload.length);
        writeBytes(message);
    }

    public final void readSecurityEntries(CapabilityList securityEntries, int count) throws IOException {
        synchronized (this.readLock) {
            byte[] vendorBytes = new byte[4];
            byte[] nameBytes = new byte[8];
            // Each entry is 16 bytes: a 4-byte code, a 4-byte vendor and an 8-byte name, decoded
            // with the default charset. Only codes already in infoByCode can be enabled, and only
            // when the vendor and name match or the entry was enabled before; other entries are
            // read and dropped.
            for (int i = 0; i < count; i++) {
                int code = this.input.readInt();
                this.input.readFully(vendorBytes, 0, 4);
                this.input.readFully(nameBytes, 0, 8);
                String vendor = new String(vendorBytes);
                String name = new String(nameBytes);
                Integer key = new Integer(code);
                CapabilityInfo info = (CapabilityInfo) securityEntries.infoByCode.get(key);
                if (info != null) {
                    if (info.code == code && info.vendor.equals(vendor) && info.name.equals(name)) {
                        info.enabled = true;
                    }
                    if (info.enabled) {
                        securityEntries.enabledCodes.addElement(key);
                    }
                }
            }
        }
    }

    public final void readSecurityResult(String label) {
        try {
            synchronized (this.readLock) {
                int readInt = this.input.readInt();
                // Result 0 only prints success. Result 2 reports 1002 to the handler, which
                // disconnects and closes as for any code but 999, and then throws. Any value other
                // than 0, 1 or 2 throws with that value.
                if (readInt == 0) {
                    System.out.println(label.concat(": success"));
                } else if (readInt != 1) {
                    if (readInt != 2) {
                        throw new Exception("ErrorCode:" + readInt);
                    }
                    if (this.sessionHandler != null) {
                        ConnectErrorHandler errorHandler = VncClientRegistry.errorHandler;
                        if (errorHandler != null) {
                            errorHandler.onConnectError(1002);
                        }
                    }
                    throw new Exception("ErrorCode:1002");
                } else {
                    // For result 1, when authFailCount is 8 or more, the server's reason is read
                    // first; the exception it throws is caught and printed, and code 1001 is then
                    // reported without throwing.
                    try {
                        if (this.authFailCount >= 8) {
                            readServerError();
                            throw null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (this.sessionHandler != null) {
                        ConnectErrorHandler errorHandler = VncClientRegistry.errorHandler;
                        if (errorHandler != null) {
                            errorHandler.onConnectError(1001);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void writeBytes(byte[] bytes) throws IOException {
        synchronized (this.writeLock) {
            // The whole array is written, or nothing at all if the socket is already closed.
            if (!this.socket.isClosed()) {
                this.output.write(bytes);
            }
        }
    }

    public final void readDhKeyExchange() throws Exception {
        synchronized (this.readLock) {
            // Reads three big-endian longs: the third is kept as serverKey, the first two build
            // the DH object, and its createInterKey value is sent back as bytes.
            long readLong = this.input.readLong();
            long readLong2 = this.input.readLong();
            this.serverKey = this.input.readLong();
            DH dh = new DH(readLong, readLong2);
            this.dh = dh;
            writeBytes(DH.longToBytes(dh.createInterKey()));
        }
    }

    public final void writeByte(int value) throws IOException {
        synchronized (this.writeLock) {
            if (!this.socket.isClosed()) {
                this.output.write(value);
            }
        }
    }

    public final void readServerError() throws Exception {
        synchronized (this.readLock) {
            // Reads a 4-byte length, then that many bytes in chunks of at most 4096, so no single
            // large buffer is allocated up front; 5000 bytes arrive as 4096 then 904. The method
            // always ends by throwing, with the text as the message.
            int readInt = this.input.readInt();
            if (readInt < 0) {
                throw new IOException("Invalid error message length: " + readInt);
            }
            ByteArrayOutputStream message = new ByteArrayOutputStream(Math.min(readInt, 4096));
            byte[] chunk = new byte[4096];
            int remaining = readInt;
            while (remaining > 0) {
                int count = Math.min(remaining, chunk.length);
                this.input.readFully(chunk, 0, count);
                message.write(chunk, 0, count);
                remaining -= count;
            }
            String str = new String(message.toByteArray());
            Log.v("RfbProto", str);
            throw new Exception(str);
        }
    }

    public final void writeInt(int value) throws IOException {
        if (this.output == null) {
            return;
        }
        byte[] buffer = this.intBuffer;
        // Big-endian, so 258 is written as 00 00 01 02.
        buffer[0] = (byte) ((value >> 24) & 0xFF);
        buffer[1] = (byte) ((value >> 16) & 0xFF);
        buffer[2] = (byte) ((value >> 8) & 0xFF);
        buffer[3] = (byte) (value & 0xFF);
        writeBytes(buffer);
    }

    public final void readSecurityAck() throws IOException {
        synchronized (this.readLock) {
            int readInt = this.input.readInt();
            // A non-zero count reads the tunnel entries and answers with a 4-byte 0; a zero count
            // writes nothing.
            if (readInt != 0) {
                readSecurityEntries(this.tunnelCapabilities, readInt);
                writeInt(0);
            }
        }
    }

    // 65507, 65505 and 65513 are the X keysyms Control_L, Shift_L and Alt_L
    public final void updateModifiers(int modifiers) {
        // Only bits that changed produce events, so going from 4 (Ctrl) to 1 (Shift) emits Ctrl up
        // and then Shift down.
        int ctrl = modifiers & 4;
        if (ctrl != (this.modifierState & 4)) {
            sendKeyEvent(65507, ctrl != 0);
        }
        int shift = modifiers & 1;
        if (shift != (this.modifierState & 1)) {
            sendKeyEvent(65505, shift != 0);
        }
        int alt = modifiers & 2;
        if (alt != (this.modifierState & 2)) {
            sendKeyEvent(65513, alt != 0);
        }
        this.modifierState = modifiers;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
