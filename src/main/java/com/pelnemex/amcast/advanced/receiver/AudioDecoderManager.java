package com.pelnemex.amcast.advanced.receiver;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One AAC audio decoder per sender address, playing through an AudioTrack.
 */
public class AudioDecoderManager {
    private static final AudioDecoderManager instance = new AudioDecoderManager();
    private final Map<String, AudioDecoder> decoders = new ConcurrentHashMap<>();

    public static AudioDecoderManager getInstance() {
        return instance;
    }

    public Map<String, AudioDecoder> getDecoders() {
        return decoders;
    }

    public void createDecoder(String ip) {
        decoders.put(ip, new AudioDecoder(44100, 2));
    }

    /** The decoder for a sender of mirror type 0; stereo says whether its audio has two channels. */
    public void createTypedDecoder(String ip, Boolean stereo) {
        decoders.put(ip, new AudioDecoder(44100, stereo ? 2 : 1));
    }

    public void release(String ip) {
        AudioDecoder decoder = decoders.remove(ip);
        if (decoder != null) {
            decoder.release();
        }
    }

    public static class AudioDecoder {
        private MediaCodec codec;
        private AudioTrack track;

        AudioDecoder(int sampleRate, int channels) {
            try {
                MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                // AudioSpecificConfig for AAC-LC at this rate and channel count.
                int rateIndex = sampleRate == 48000 ? 3 : 4;
                format.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{(byte) (0x10 | (rateIndex >> 1)), (byte) (((rateIndex & 1) << 7) | (channels << 3))}));
                codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                codec.configure(format, null, null, 0);
                codec.start();
                int channelMask = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
                track = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                        .setAudioFormat(new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                        .setBufferSizeInBytes(AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT) * 2)
                        .build();
                track.play();
            } catch (Exception e) {
                WXCastLog.e("AudioDecoderManager", "audio decoder " + e);
                release();
            }
        }

        public synchronized void putData(byte[] data, int length) {
            if (codec == null) {
                return;
            }
            try {
                int in = codec.dequeueInputBuffer(10_000);
                if (in >= 0) {
                    ByteBuffer buffer = codec.getInputBuffer(in);
                    buffer.clear();
                    buffer.put(data, 0, length);
                    codec.queueInputBuffer(in, 0, length, System.nanoTime() / 1000, 0);
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int out;
                while ((out = codec.dequeueOutputBuffer(info, 0)) >= 0) {
                    ByteBuffer pcm = codec.getOutputBuffer(out);
                    byte[] chunk = new byte[info.size];
                    pcm.get(chunk);
                    track.write(chunk, 0, chunk.length);
                    codec.releaseOutputBuffer(out, false);
                }
            } catch (Exception e) {
                WXCastLog.e("AudioDecoderManager", "audio decode " + e);
            }
        }

        public synchronized void release() {
            try {
                if (codec != null) {
                    codec.stop();
                    codec.release();
                }
                if (track != null) {
                    track.release();
                }
            } catch (Exception ignored) {
            }
            codec = null;
            track = null;
        }
    }
}
