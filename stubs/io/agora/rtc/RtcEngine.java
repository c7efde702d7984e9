// Stand-in for the Agora RTC SDK v3 io.agora.rtc.RtcEngine (its served jar needs native libraries that
// do not load here). There is no RTC service on this machine: the engine keeps what it is given
// (handlers, configuration, role, channel, video source) and answers every call with 0 (success);
// no remote user ever joins, so no callback fires.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private VideoEncoderConfiguration videoEncoderConfiguration;
    private IVideoSource videoSource;
    private String channel;
    private int clientRole;
    private boolean videoEnabled;
    private boolean audioEnabled;
    private boolean externalAudioSource;
    private long externalAudioBytes;

    private RtcEngine(IRtcEngineEventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        handlers.add(handler);
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        videoEncoderConfiguration = config;
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        clientRole = role;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        externalAudioSource = enabled;
        return 0;
    }

    /** Takes one frame of external PCM audio; it goes nowhere, only its size is counted. */
    public int pushExternalAudioFrame(byte[] data, long timestamp) {
        externalAudioBytes += data.length;
        return 0;
    }

    public boolean setVideoSource(IVideoSource source) {
        videoSource = source;
        return true;
    }
}
