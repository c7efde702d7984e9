/*
 * Drives a CameraX session that shows a preview and passes every analysis frame to a video
 * encoder. startCamera stores the context, owner, view and size, creates a single-thread analysis
 * executor and requests the process camera provider. CameraInitTask then fills cameraProvider and
 * lensFacing and calls bindCameraUseCases. The package-private fields encodeHelper, cameraProvider
 * and lensFacing are shared with CameraInitTask and FrameAnalyzer, which creates the encoder on
 * the first frame. stopCamera unbinds, restartCamera starts again from the stored arguments, and
 * releaseCamera shuts the executor and frees the encoder.
 */
package com.pelnemex.mirrorcast.cameracast;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraXHelper {
    public static final String TAG = "CameraXHelper";
    private Context context;
    private LifecycleOwner lifecycleOwner;
    private PreviewView previewView;
    private Size size;
    /**
     * Set only after a successful bind and cleared by stopCamera; restartCamera uses it to avoid
     * starting twice.
     */
    private boolean cameraOpen;
    private Camera camera;
    /**
     * Null until FrameAnalyzer creates it on the analysis thread; releaseCamera releases it and
     * clears it.
     */
    VideoEncoder encodeHelper;
    ProcessCameraProvider cameraProvider;
    private ExecutorService imageAnalysisExecutor;
    /**
     * -1 until CameraInitTask picks a lens; after that it holds a CameraSelector LENS_FACING
     * value.
     */
    int lensFacing = -1;
    final void bindCameraUseCases() {
        // Preview use case
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // Frame by frame analyze
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(size)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        // Each bind creates a new FrameAnalyzer on the single analysis thread, so frames are
        // handled one at a time, and KEEP_ONLY_LATEST drops frames that arrive during encoding.
        imageAnalysis.setAnalyzer(imageAnalysisExecutor, new FrameAnalyzer(CameraXHelper.this));

        // Must unbind the use-cases before rebinding them
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        try {
            cameraProvider.unbindAll();
            // Both use cases are tied to the same lifecycle owner, so CameraX starts and stops
            // them together with it.
            camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    imageAnalysis,
                    preview
            );
            cameraOpen = true;
        } catch (Exception exc) {
            // On failure, camera and cameraOpen keep their previous values.
            WXCastLog.e(TAG, "Use case binding failed");
            WXCastLog.e(TAG, exc.toString());
        }
    }
    final boolean hasBackCamera() {
        try {
            // Requires cameraProvider to have been set by CameraInitTask; if camera info cannot be
            // read, the camera is treated as absent.
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    final boolean hasFrontCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }
    public void enableTorch(boolean enable) {
        // Does nothing until a bind has succeeded.
        if (camera != null) {
            camera.getCameraControl();
            camera.getCameraControl().enableTorch(enable);
        }
    }
    public int getCameraFacing(){
        return lensFacing;
    }

    public void releaseCamera() {
        try {
            if (imageAnalysisExecutor!=null) {
                // The executor is shut down without waiting, so a frame that is already running
                // may still finish.
                imageAnalysisExecutor.shutdown();
            }
            imageAnalysisExecutor = null;
            if (encodeHelper != null) {
                encodeHelper.release();
            }
            // Nulled so that the next frame after a later startCamera creates and configures a
            // fresh encoder.
            encodeHelper = null;
        } catch (Exception ex) {
            WXCastLog.e(TAG, ex.toString());
        }
    }
    public void restartCamera(){
        // Reuses the arguments stored by the last startCamera; does nothing while a bind is
        // active.
        if(!cameraOpen) {
            startCamera(context, lifecycleOwner, previewView, size);
        }
    }
    public void startCamera(Context context, LifecycleOwner lifecycleOwner, PreviewView previewView, Size size) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.size = size;
        // Each call creates a new single-thread executor, which the next bind hands to the
        // analyzer.
        imageAnalysisExecutor = Executors.newSingleThreadExecutor();

        // Listener for camera
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(context);

        // The task runs on the main thread once the provider is ready, and CameraX lifecycle
        // binding is done there.
        cameraProviderFuture.addListener(new CameraInitTask(this, cameraProviderFuture), context.getMainExecutor());
    }

    public void stopCamera() {
        if(cameraOpen) {
            cameraProvider.unbindAll();
            cameraOpen = false;
        }
    }

    public void switchCamera() {
        // Any value other than back, including -1 before initialization, switches to back; the
        // rebind happens at once, so cameraProvider must already be set.
        if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            lensFacing = CameraSelector.LENS_FACING_FRONT;
        } else {
            lensFacing = CameraSelector.LENS_FACING_BACK;
        }
        bindCameraUseCases();
    }
}
