// Stand-in for CameraX androidx.camera.core.CameraControl (not served): the torch switch the callers use.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
