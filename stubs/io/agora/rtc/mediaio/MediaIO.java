// Stand-in for the Agora RTC SDK v3 io.agora.rtc.mediaio.MediaIO (not loadable here): the buffer and
// pixel kinds of a custom video source.
package io.agora.rtc.mediaio;

public class MediaIO {

    public enum BufferType {
        TEXTURE(3);

        private final int value;

        BufferType(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public enum PixelFormat {
        TEXTURE_OES(11);

        private final int value;

        PixelFormat(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }
}
