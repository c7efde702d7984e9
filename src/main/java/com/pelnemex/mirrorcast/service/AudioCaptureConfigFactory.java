/*
 * Static helper that creates a playback-capture configuration builder bound to the given media
 * projection, leaving all further setup to the caller.
 */
package com.pelnemex.mirrorcast.service;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public abstract class AudioCaptureConfigFactory {
    public static AudioPlaybackCaptureConfiguration.Builder createPlaybackCaptureBuilder(MediaProjection mediaProjection){
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
