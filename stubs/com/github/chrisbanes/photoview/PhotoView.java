// Stand-in for PhotoView: an ImageView that fits its image in the centre and zooms it with a
// pinch, between a minimum and a maximum scale.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final ScaleGestureDetector detector;
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private OnScaleChangedListener scaleChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = getScale();
                float target = Math.max(minimumScale, Math.min(maximumScale, scale * d.getScaleFactor()));
                float factor = target / scale;
                suppMatrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                applyMatrix();
                if (scaleChangeListener != null) {
                    scaleChangeListener.onScaleChange(factor, d.getFocusX(), d.getFocusY());
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBaseMatrix();
    }

    /** Fits the drawable in the centre of the view. */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        // baseMatrix is still null while the ImageView constructor sets an initial drawable.
        if (baseMatrix == null || d == null || getWidth() == 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        setImageMatrix(m);
    }

    /** The current zoom, 1 being the fitted size. */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        this.scaleChangeListener = listener;
    }
}
