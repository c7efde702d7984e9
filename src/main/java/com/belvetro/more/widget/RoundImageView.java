package com.belvetro.more.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that, in ROUND_VIEW mode, shows its image inside a circle. The circle's diameter is
 * the smaller side of the view, capped by the border width when one is set.
 */
public class RoundImageView extends AppCompatImageView {

    public enum RoundMode {
        ROUND_VIEW
    }

    private RoundMode roundMode;
    private int borderWidth;
    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundMode(RoundMode roundMode) {
        this.roundMode = roundMode;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundMode == RoundMode.ROUND_VIEW) {
            float diameter = Math.min(getWidth(), getHeight());
            if (borderWidth > 0) {
                diameter = Math.min(diameter, borderWidth);
            }
            clipPath.reset();
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, diameter / 2f, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
