/*
 * Recording callback that overrides nothing, so every callback keeps default behaviour.
 */
package com.pelnemex.mirrorcast.service;

import android.media.AudioManager;

public final class AudioRecordingWatcher extends AudioManager.AudioRecordingCallback {
}
