/*
 * Runnable that starts AudioEncoderService as a foreground service through the stored context. If
 * starting throws, it sets the static AudioEncoderService.recordStopped flag to true and logs the
 * error. Code that reads the flag therefore sees recording as stopped even though the service
 * never started.
 */
package com.pelnemex.mirrorcast.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class AudioServiceStarter implements Runnable {

    public AudioServiceStarter(Context context){
        this.context = context;
    }
    public final Context context;
    @Override
    public final void run() {
        try {
            Intent startServiceIntent = new Intent(context, AudioEncoderService.class);
            ContextCompat.startForegroundService(context, startServiceIntent);
        } catch (Exception e) {
            AudioEncoderService.recordStopped = true;
            WXCastLog.e(e, "AudioEncoderService startAudioEncoderService Exception:" + e.toString());
        }
    }
}
