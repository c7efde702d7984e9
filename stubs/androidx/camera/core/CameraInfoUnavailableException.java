// Stand-in for CameraX androidx.camera.core.CameraInfoUnavailableException (not served).
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
