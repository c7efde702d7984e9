/*
 * Runs once the camera provider future completes, on the executor that startCamera passes (the
 * main executor). It stores the provider into the shared helper, picks a lens when none has been
 * chosen yet, and then binds the use cases. If the future fails, only the stack trace is printed
 * and the helper's provider keeps its earlier value.
 */
package com.pelnemex.mirrorcast.cameracast;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CameraInitTask implements Runnable {
  public final CameraXHelper helper;

  public final ListenableFuture<ProcessCameraProvider> future;

  public CameraInitTask(CameraXHelper helper, ListenableFuture<ProcessCameraProvider> future) {
    this.helper = helper;
    this.future = future;
  }

  @Override
  public final void run() {
       // Used to bind the lifecycle of cameras to the lifecycle owner
        try {
            // Called from the future's listener, so get() returns at once instead of blocking.
            helper.cameraProvider = (ProcessCameraProvider) future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Prefer the back camera when both are available
        if (helper.lensFacing == -1) {
            // -1 means no lens has been chosen yet; a lens set by switchCamera or by an earlier
            // run is kept, so a restart reopens the same camera.
            if (helper.hasFrontCamera()) {
                helper.lensFacing = CameraSelector.LENS_FACING_FRONT;
            }
            if (helper.hasBackCamera()) {
                helper.lensFacing = CameraSelector.LENS_FACING_BACK;
            }
        }

        // Runs even when neither camera is reported, in which case lensFacing stays -1.
        helper.bindCameraUseCases();
      }
}
