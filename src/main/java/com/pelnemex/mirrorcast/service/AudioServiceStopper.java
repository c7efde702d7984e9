/*
 * Runnable that stops AudioEncoderService through the stored context. Stopping a service that is
 * not running has no effect.
 */
package com.pelnemex.mirrorcast.service;

import android.content.Context;
import android.content.Intent;

public final class AudioServiceStopper implements Runnable {
    public AudioServiceStopper(Context context){
        this.context = context;
    }
    public final Context context;

    @Override
    public final void run() {
        Intent stopServiceIntent = new Intent(context, AudioEncoderService.class);
        context.stopService(stopServiceIntent);
    }
}
