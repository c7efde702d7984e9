// Stand-in for the Agora RTC SDK v3 io.agora.rtc.mediaio.IVideoSource (not loadable here): a custom
// video source the engine pulls frames from.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getCaptureType();

    int getContentHint();
}
