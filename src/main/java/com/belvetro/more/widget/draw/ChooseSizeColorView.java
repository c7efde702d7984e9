/*
 * Draws a pen-preview swatch: a filled circle, or a rounded square when round is false. The swatch
 * uses the pen color, is sized by radius, and has a center icon that changes when the view is
 * selected or pressed. The image view's own drawing then goes on top. setPenColor, setRadius and
 * setSize change the state and call invalidate; setSize derives radius from a size step. A white
 * pen color gets an extra gray outline, and its circle fill is inset by 1 dp.
 */
package com.belvetro.more.widget.draw;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.belvetro.baselib.DrawableIds;
import com.belvetro.baselib.Styleables;
import com.belvetro.baselib.config.ThemeConfig;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.uitl.DensityUtil;

public class ChooseSizeColorView extends AppCompatImageView {
    /**
     * Fill paint for the swatch; setPenColor replaces its color.
     */
    Paint paint;
    boolean round = true;
    int padding = 0;
    int penColor = ThemeConfig.colors.colorRed;
    /**
     * Stored by setSize and returned by getSizeType; onDraw does not read it.
     */
    int sizeType = 2;
    /**
     * Half the swatch side, in pixels; swatch bounds are center plus or minus radius.
     */
    int radius = 20;

    /**
     * With null attributes this returns before enabling the software layer and
     * setWillNotDraw(false), so both steps then keep their defaults.
     */
    private void initAttributes(AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setWillNotDraw(false);
        // Only isRound is read, defaulting to true; the array is recycled right after use.
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, Styleables.ChooseSizeColorView);
        if (ta != null) {
            round = ta.getBoolean(Styleables.ChooseSizeColorView_isRound, true);
            ta.recycle();
        }
    }

    public ChooseSizeColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initPaint runs after initAttributes, so paint exists before any setter or onDraw can use it.
     */
    public ChooseSizeColorView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initAttributes(attrs);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
    }

    public int getPenColor() {
        return penColor;
    }

    public int getSizeType() {
        return sizeType;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // x and y are the view's center in its own coordinates, computed from its size.
        float x = (getRight() - getLeft()) / 2.0F;
        float y = (-getTop() + getBottom()) / 2.0F;
        // This local padding hides the field; it makes the center icon a 20 dp square around the
        // center.
        int padding = DensityUtil.dp2px(getContext(), 10);
        int margin = DensityUtil.dp2px(getContext(), 1);
        // A white swatch first gets a one-pixel gray outline at the full radius, as a circle or a
        // square with 3 px corners.
        if (penColor == ThemeConfig.colors.colorWhite) {
            Paint mPaint = new Paint();
            mPaint.setColor(Color.parseColor("#666666"));
            mPaint.setStrokeWidth(1);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAntiAlias(true);
            if (round) {

                canvas.drawOval(x - radius, y - radius, x + radius, y + radius, mPaint);
            } else {
                canvas.drawRoundRect(x - radius, y - radius, x + radius, y + radius, 3, 3, mPaint);
            }
        }

        if (round) {
            if (penColor == ThemeConfig.colors.colorWhite) {
                // A white circle is filled 1 dp inside the outline. Any other circle is filled one
                // pixel wider on its left and top edges.
                canvas.drawOval(x - (radius - margin), y - (radius - margin), x + (radius - margin), y + (radius - margin), paint);
            } else {
                canvas.drawOval(x - radius - 1, y - radius - 1, x + radius, y + radius, paint);
            }
            Drawable centerStroke = getResources().getDrawable(DrawableIds.stroke_normal, null);
            // Selected or pressed swaps the icon drawable; setSelected invalidates, so the swap
            // shows right away.
            if (isSelected() || isPressed()) {
                centerStroke = getResources().getDrawable(DrawableIds.page_hover, null);
            }
            centerStroke.setBounds((int) (x - padding), (int) (y - padding), (int) (x + padding), (int) (y + padding));
            centerStroke.draw(canvas);

        } else {
            canvas.drawRoundRect(x - radius + margin, y - radius + margin, x + radius - margin, y + radius - margin, 3, 3, paint);
            Drawable centerStroke = getResources().getDrawable(DrawableIds.thickness,null);
            if (isSelected() || isPressed()) {
                centerStroke = getResources().getDrawable(DrawableIds.thickness_hover,null);
            }
            centerStroke.setBounds((int) (x - padding), (int) (y - padding), (int) (x + padding), (int) (y + padding));
            centerStroke.draw(canvas);
        }

        // Runs last, so the image view's drawable is painted over the swatch.
        super.onDraw(canvas);
    }


    /**
     * Does not invalidate; the new shape shows on the next redraw.
     */
    public void setCenterRound(boolean set) {
        round = set;
    }

    /**
     * Keeps penColor and the paint color in step, which matters because onDraw compares penColor
     * against white.
     */
    public void setPenColor(int color) {
        Log.e("color", "" + color);
        penColor = color;
        paint.setColor(color);
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = (radius);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    /**
     * radius is size times one eighth of the view width; a width of 160 and size 2 give a radius
     * of 40. Before layout the width is 0, so the step falls back to mScreenH / 256. A step from 6
     * to 9 is raised to 10: a height of 1920 gives 7, which becomes 10, so size 2 gives a radius
     * of 20.
     */
    public void setSize(int size) {
        sizeType = size;
        int sizeWidth = (getRight() - getLeft()) / 8;
        if (sizeWidth == 0) {
            int m = GlobalApplication.mScreenH / 256;
            if (m > 5 && m < 10) {
                m = 10;
            }
            Log.e("minsize", "" + m + "/" + GlobalApplication.mScreenH);
            radius = size * m;
        } else {
            radius = size * sizeWidth;
        }
        invalidate();
    }
}
