// Stand-in for the Agora RTC SDK v3 io.agora.rtc.mediaio.IVideoFrameConsumer (not loadable here):
// takes the frames of a custom video source.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation,
                             long timestamp, float[] matrix);
}
