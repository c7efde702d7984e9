// Stand-in for CameraX androidx.camera.core.ImageInfo (not served): the frame's rotation.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
