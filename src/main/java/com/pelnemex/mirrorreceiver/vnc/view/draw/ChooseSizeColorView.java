/*
 * A swatch view that paints a filled circle, or a small rounded square, in the pen color at its
 * center, and overlays a drawable that changes when the view is selected or pressed. The radius is
 * set directly or derived from a size step. In round mode a white pen gets a grey outline and a
 * fill inset by one dp. Setters other than setCenterRound call invalidate so onDraw picks up the
 * change.
 */
package com.pelnemex.mirrorreceiver.vnc.view.draw;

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

import com.pelnemex.mirrorreceiver.MirrorIds;
import com.pelnemex.mirrorreceiver.MirrorStyleable;
import com.pelnemex.mirrorreceiver.MirrorConfig;
import com.pelnemex.mirrorreceiver.vnc.config.ColorConfig;
import com.pelnemex.mirrorreceiver.vnc.utils.DisplayUtils;

public class ChooseSizeColorView extends androidx.appcompat.widget.AppCompatImageView {
    Paint paint;
    /** 是否画成圆形，否则画圆角矩形 */
    boolean round=true;
    int innerOffset = 0;
    /**
     * onDraw's white checks read penColor, but the fill uses paint's color; only setPenColor
     * updates both, so until it runs the fill is red.
     */
    int penColor = ColorConfig.DEFAULT_PEN_COLOR;
    int sizeType = 2;
    /**
     * Radius in pixels around the center; setSize overwrites it.
     */
    int radius = 20;
    public ChooseSizeColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ChooseSizeColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
        initPaint();
    }
    private void loadAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Both calls come after the null check, so a view built without attributes keeps the
        // default layer type and will-not-draw setting.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, MirrorStyleable.VncChooseSizeColorView);
        if (typedArray != null) {
            round = typedArray.getBoolean(MirrorStyleable.VncChooseSizeColorView_isRound, true);
            typedArray.recycle();
        }
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the width and height, which is the view's center in its own coordinates.
        float width = (getRight() - getLeft() )/ 2f;
        float height = (-getTop() + getBottom()) / 2f;
        // size is half the side of the overlay drawable, so the overlay is 20 dp square whatever
        // the radius.
        int size = DisplayUtils.dpToPx(getContext(), 10);
        int offset = DisplayUtils.dpToPx(getContext(), 1);
        if(penColor == ColorConfig.WHITE) {
            Paint borderPaint = new Paint();
            borderPaint.setColor(Color.parseColor("#666666"));
            borderPaint.setStrokeWidth(1);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setAntiAlias(true);
            if(round) {
                canvas.drawOval(width - radius ,
                        height - radius ,
                        width + radius,
                        height + radius , borderPaint);
            }
        }
        if(round) {
            if (penColor == ColorConfig.WHITE) {
                canvas.drawOval(width - radius + offset,
                        height - radius + offset,
                        width + radius - offset,
                        height + radius - offset, paint);
            } else {
                canvas.drawOval(width - radius - 1f,
                        height - radius - 1f,
                        width + radius,
                        height + radius, paint);
            }
            Drawable drawable = getResources().getDrawable(MirrorIds.stroke_normal_white, null);
            // Selected or pressed swaps in the hover drawable; setSelected calls invalidate, so a
            // selection change shows at once.
            if(isSelected() || isPressed()) {
                drawable = getResources().getDrawable(MirrorIds.page_hover, null);
            }
            drawable.setBounds((int)(width - size),(int)(height - size),(int)(width + size),(int)(height + size));
            drawable.draw(canvas);
        } else {
            canvas.drawRoundRect(width - radius + offset,
                    height - radius + offset,
                    width + radius - offset,
                        height + radius - offset,3,3, paint);
            Drawable drawable = getResources().getDrawable(MirrorIds.thickness_white, null);
            if(isSelected() || isPressed()) {
                drawable = getResources().getDrawable(MirrorIds.thickness_hover, null);
            }
            drawable.setBounds((int)(width - size),(int)(height - size),(int)(width + size),(int)(height + size));
            drawable.draw(canvas);
        }
        // Called last, so any image set on the ImageView is drawn over the swatch.
        super.onDraw(canvas);
    }

    /** 设置笔的颜色 */
    public void setPenColor(int color) {
        Log.e("color", "" + color);
        this.penColor = color;
        paint.setColor(color);
        invalidate();
    }
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    public void setSize(int type) {
        this.sizeType = type;
        // Example: a 160 px wide view gives eightSize 20, and type 2 then gives radius 40.
        int eightSize = (getRight() - getLeft()) / 8;
        //第一次可能没有宽度，先进行缩放
        if(eightSize == 0) {
            // Before layout the width is 0, so the step comes from screen size: 2048 / 256 = 8 is
            // raised to 10, while 1080 / 256 = 4 stays 4.
            int smallSize = MirrorConfig.screenSize / (256);
            if(smallSize > 5 && smallSize < 10) {
                smallSize = 10;
            }
            Log.e("minsize", smallSize + "/" + MirrorConfig.screenSize);
            radius = type * smallSize;
        } else {
            radius = type * eightSize;
        }
        invalidate();
    }
    public int getPenColor() {
        return this.penColor;
    }
    public int getSizeType() {
        return this.sizeType;
    }
    public void setCenterRound(boolean round){
        // No invalidate here, so a shape change shows only on the next redraw.
        this.round = round;
    }

}
