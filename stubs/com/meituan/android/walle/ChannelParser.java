// Stand-in for Walle's channel reader (not served): reads the channel JSON that Walle writes into the APK Signing Block
// under the id 0x71777777.
package com.meituan.android.walle;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChannelParser {
    private static final int CHANNEL_ID = 0x71777777;

    private ChannelParser() {
    }

    public static ChannelInfo parseChannelInfo(File apk) {
        Map<String, String> map = parseChannelMap(apk);
        if (map == null) {
            return null;
        }
        String channel = map.remove("channel");
        return new ChannelInfo(channel, map);
    }

    public static Map<String, String> parseChannelMap(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            // end of central directory record, then the central directory offset it names
            long eocd = -1;
            for (long p = file.length() - 22; p >= 0 && p >= file.length() - 22 - 0xffff; p--) {
                file.seek(p);
                if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                    eocd = p;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            file.seek(eocd + 16);
            long centralDirectory = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
            if (centralDirectory < 32) {
                return null;
            }
            byte[] magic = new byte[16];
            file.seek(centralDirectory - 16);
            file.readFully(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) {
                return null;
            }
            file.seek(centralDirectory - 24);
            long blockSize = Long.reverseBytes(file.readLong());
            // the id-value pairs run from just after the leading size field up to the trailing one
            for (long p = centralDirectory - blockSize; p < centralDirectory - 24; ) {
                file.seek(p);
                long length = Long.reverseBytes(file.readLong());
                int id = Integer.reverseBytes(file.readInt());
                if (id == CHANNEL_ID) {
                    byte[] value = new byte[(int) (length - 4)];
                    file.readFully(value);
                    JSONObject json = new JSONObject(new String(value, StandardCharsets.UTF_8));
                    Map<String, String> map = new HashMap<>();
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        map.put(key, json.getString(key));
                    }
                    return map;
                }
                p += 8 + length;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
