package com.pelnemex.mirrorreceiver.vnc.socket;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Takes the PC's sound (16-bit stereo PCM at 44.1 kHz) on a local port and plays it. Only the
 * expected PC address is accepted.
 */
public class AudioSocketServer {
    private final String ip;
    private ServerSocket serverSocket;
    private Socket socket;
    private AudioTrack track;
    private volatile boolean running = true;

    public AudioSocketServer(int port, String ip) {
        this.ip = ip;
        new Thread(() -> serve(port), "AudioSocketServer" + port).start();
    }

    private void serve(int port) {
        try {
            serverSocket = new ServerSocket(port);
            while (running) {
                Socket s = serverSocket.accept();
                if (ip != null && !ip.equals(s.getInetAddress().getHostAddress())) {
                    s.close();
                    continue;
                }
                socket = s;
                try (Socket client = s) {
                    play(client.getInputStream());
                } catch (IOException ignored) {
                } finally {
                    release();
                }
            }
        } catch (IOException ignored) {
        }
    }

    private void play(InputStream in) throws IOException {
        int channel = AudioFormat.CHANNEL_OUT_STEREO;
        int size = AudioTrack.getMinBufferSize(44100, channel, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, channel, AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        track.play();
        byte[] buffer = new byte[4096];
        int n;
        while (running && (n = in.read(buffer)) > 0) {
            track.write(buffer, 0, n);
        }
    }

    public void stop() {
        running = false;
        try {
            if (socket != null) {
                socket.close();
            }
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
    }

    public synchronized void release() {
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
