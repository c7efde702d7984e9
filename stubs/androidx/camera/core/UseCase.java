// Stand-in for CameraX androidx.camera.core.UseCase (not served): the common type of Preview and
// ImageAnalysis that ProcessCameraProvider.bindToLifecycle takes.
package androidx.camera.core;

public abstract class UseCase {
}
