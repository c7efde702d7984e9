// Stand-in for CameraX androidx.camera.core.Camera (not served): a bound camera, as the callers use it.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
