// Stand-in for CameraX androidx.camera.core.ImageProxy (not served): one YUV_420_888 camera frame.
// getPlanes is there for the YUV-to-NV21 conversion that takes an ImageProxy.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
