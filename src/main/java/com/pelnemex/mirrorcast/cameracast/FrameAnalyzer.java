/*
 * Receives each analysis frame on the helper's executor. On the first frame it creates and
 * configures the shared encoder, then it encodes and closes every frame.
 */
package com.pelnemex.mirrorcast.cameracast;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
  public final CameraXHelper cameraHelper;

  public FrameAnalyzer(CameraXHelper cameraHelper) {
    this.cameraHelper = cameraHelper;
  }

  @Override
  public final void analyze(ImageProxy imageProxy) {
    // Create the encoder on the first frame, sized to the rotated image
    if (cameraHelper.encodeHelper == null) {
      cameraHelper.encodeHelper = new VideoEncoder();
      int degree = imageProxy.getImageInfo().getRotationDegrees();
      // A 90 or 270 degree rotation swaps the sides: a 640x480 frame at 90 degrees configures a
      // 480x640 encoder, which matches the rotated data that encodeFrame feeds.
      if (degree == 90 || degree == 270) {
        cameraHelper.encodeHelper.configureCodec(imageProxy.getHeight(), imageProxy.getWidth());
      } else {
        cameraHelper.encodeHelper.configureCodec(imageProxy.getWidth(), imageProxy.getHeight());
      }
    }
    cameraHelper.encodeHelper.encodeFrame(imageProxy);
    // Closing returns the image to CameraX; under KEEP_ONLY_LATEST, no new frame is delivered
    // until this runs.
    imageProxy.close();
  }
}
