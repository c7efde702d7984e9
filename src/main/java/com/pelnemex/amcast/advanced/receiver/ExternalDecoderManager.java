package com.pelnemex.amcast.advanced.receiver;

import com.pelnemex.amcast.advanced.api.CodecType;
import com.pelnemex.amcast.advanced.api.callback.AMCastCallback;
import com.pelnemex.decoder.callback.SourceDataCallback;
import com.pelnemex.decoder.video.H264SourceDecoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Decodes a sender's H.264 stream for the caller and hands the pictures on through its callback.
 */
public class ExternalDecoderManager {
    private static final ExternalDecoderManager instance = new ExternalDecoderManager();
    private final Map<String, H264SourceDecoder> decoders = new ConcurrentHashMap<>();

    public static ExternalDecoderManager getInstance() {
        return instance;
    }

    public void start(final String ip, int width, int height, CodecType codec, final AMCastCallback callback) {
        stop(ip);
        H264SourceDecoder decoder = new H264SourceDecoder();
        decoder.setSourceDataCallback(new SourceDataCallback() {
            @Override
            public void onSourceData(byte[] data) {
                if (callback != null) {
                    callback.onVideoData(data, ip);
                }
            }

            @Override
            public void onError() {
                stop(ip);
            }
        });
        // Output form 2 is NV21.
        decoder.prepare(width, height, 2);
        decoders.put(ip, decoder);
    }

    public void putData(String ip, byte[] data) {
        H264SourceDecoder decoder = decoders.get(ip);
        if (decoder != null) {
            decoder.putDataToList(data);
        }
    }

    public void stop(String ip) {
        H264SourceDecoder decoder = decoders.remove(ip);
        if (decoder != null) {
            decoder.release();
        }
    }
}
