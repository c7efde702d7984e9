// Stand-in for the Agora RTC SDK v3 io.agora.rtc.IRtcEngineEventHandler (its served jar needs native
// libraries that do not load here): engine callbacks, empty until overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public static class RtcStats {
    }
}
