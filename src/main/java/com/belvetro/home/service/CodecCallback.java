package com.belvetro.home.service;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Asynchronous encoder callback of CastScreenService: output buffers are handed back and format
 * changes and errors are logged.
 */
final class CodecCallback extends MediaCodec.Callback {
    final CastScreenService service;

    CodecCallback(CastScreenService service) {
        this.service = service;
    }

    @Override
    public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
    }

    @Override
    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
        Log.e("CastScreenService", "codec error", e);
    }

    @Override
    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
        Log.d("CastScreenService", "output format:" + format);
    }
}
