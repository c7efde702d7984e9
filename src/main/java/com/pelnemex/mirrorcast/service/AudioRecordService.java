/*
 * Foreground service whose lifetime bounds an AudioRecordThread: the thread is built in onCreate,
 * started once the service is in the foreground, and stopped and interrupted in onDestroy. onBind
 * returns null, so the service is only started, never bound.
 */
package com.pelnemex.mirrorcast.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.pelnemex.mirrorcast.facade.NotificationChannelFactory;

public class AudioRecordService extends Service {
    public static final int NOTIFICATION_ID = 0;

    private AudioRecordThread recordThread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recordThread = new AudioRecordThread(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later the channel has to exist before a notification using its id
            // is shown. Its id matches the one passed to the builder below.
            NotificationChannel serviceChannel = NotificationChannelFactory.createChannel(
                    "AudioRecordService",
                    "AudioRecordService",
                    4);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }

        Notification notification = new NotificationCompat.Builder(this, "AudioRecordService")
                .setContentTitle("AudioRecordService")
                .build();
        startForeground(1, notification);
        if (recordThread != null) {
            recordThread.start();
        }
    }

    @Override
    public void onDestroy() {
        // stopRecording runs before interrupt. The field is then cleared so the service no longer
        // holds the stopped thread.
        if (recordThread != null && !recordThread.isInterrupted()) {
            recordThread.stopRecording();
            recordThread.interrupt();
            recordThread = null;
        }
        super.onDestroy();
    }
}
