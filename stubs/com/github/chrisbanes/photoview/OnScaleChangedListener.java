// Stand-in for PhotoView's OnScaleChangedListener: told of each pinch step.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
