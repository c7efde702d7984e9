package com.pelnemex.mirrorcast.service;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * Reads from an AudioRecord into buffer until the thread is interrupted, then stops and releases
 * the recorder.
 */
public final class AudioRecordThread extends Thread {
    //接收音频数据的 AudioRecord 对象
    public AudioRecord audioRecord;
    //缓存 AudioRecord 录制到的音频数据
    public byte[] buffer;

    /**
     * Uses twice the minimum buffer size for 44100 Hz and this channel mask and format. A negative
     * error from getMinBufferSize makes the allocation below throw.
     */
    public AudioRecordThread(AudioRecordService service){
        //获取音频录制最小缓存的大小 单位 byte
        int minBufferSize = AudioRecord.getMinBufferSize(
                //采样率，44.1kHz 目前为普遍使用的采样率
                44100,
                //双声道
                AudioFormat.CHANNEL_OUT_STEREO,
                //数据格式
                AudioFormat.ENCODING_PCM_16BIT);
        //实例化 AudioRecord 对象
        audioRecord=new AudioRecord(
                //录制声音来源
                MediaRecorder.AudioSource.DEFAULT,
                //采样率，44.1kHz 目前为普遍使用的采样率
                44100,
                //双声道
                AudioFormat.CHANNEL_OUT_STEREO,
                //数据格式
                AudioFormat.ENCODING_PCM_16BIT,
                //采样定义的单位 byte
                minBufferSize * 2);

        // Same size as the recorder's own buffer, so one read can fill it.
        buffer=new byte[minBufferSize*2];
        // A missing permission is only logged; the AudioRecord above is already constructed either
        // way.
        if(ContextCompat.checkSelfPermission(service, Manifest.permission.RECORD_AUDIO)
                !=PackageManager.PERMISSION_GRANTED){
            WXCastLog.d("AudioRecordService","no permission CAPTURE_AUDIO_OUTPUT");
        }
    }

    // 停止录制
    public final synchronized void stopRecording(){
        // A second call skips stop and release because audioRecord is already null. buffer is
        // cleared every time.
        try {
            if (audioRecord!=null){
                audioRecord.stop();
                audioRecord.release();
                audioRecord=null;
            }
        }catch (IllegalStateException ex){
            Log.d("AudioRecordService", "IllegalStateException :"
                    +ex.getMessage());
            ex.printStackTrace();
        }
        int notificationId = AudioRecordService.NOTIFICATION_ID;
        buffer=null;
    }


    @Override
    public final void run() {
        try {
            if (audioRecord!=null){
                // If startRecording throws, the loop still runs and reads report error codes.
                audioRecord.startRecording();
            }
        }catch (IllegalStateException ex){
            Log.d("AudioRecordService","IllegalStateException :"
                    +ex.getMessage());
            ex.printStackTrace();
        }

        // An interrupt, a negative read result or an exception inside an iteration ends the loop.
        while (!isInterrupted()){
            try {
                int size = 0;
                if (audioRecord != null) {
                    // Blocks for up to buffer.length bytes. Returns the byte count, or a negative
                    // error code.
                    // Under the lock that stopRecording takes, so the recorder is not released
                    // in the middle of a read; once it is, the loop reads nothing until the interrupt.
                    synchronized (this) {
                        size = audioRecord != null ? audioRecord.read(buffer, 0, buffer.length) : 0;//读取录制的数据，并放入到 buffer 中
                    }
                    if (size > 0) {
                        //【2】获取到的音频数据：
                        // byte[] buffer 中
                        Log.e("TAG","获取到的音频数据："+buffer.length);
                    } else {
                        // 执行失败
                        String errorMessage = "";
                        // 0 and unlisted codes fall through with an empty message.
                        switch (size) {
                            case AudioRecord.ERROR:
                                errorMessage = "generic operation failure";
                                break;
                            case AudioRecord.ERROR_BAD_VALUE:
                                errorMessage = "failure due to the use of an invalid value";
                                break;
                            case AudioRecord.ERROR_INVALID_OPERATION:
                                errorMessage = "failure due to the improper use of method";
                                break;
                            case AudioRecord.ERROR_DEAD_OBJECT:
                                errorMessage = "object is no longer valid and needs to be recreated";
                                break;
                            default:
                                break;
                        }
                        Log.e("AudioRecordService", errorMessage);
                        if (size < 0) {
                            break;
                        }
                    }

                    Log.d("AudioRecordService", "byte size is :" + size);
                }
            } catch (Exception ignored){
                break;
            }
        }
        // Runs once after the interrupt, releasing the recorder.
        stopRecording();
    }
}
