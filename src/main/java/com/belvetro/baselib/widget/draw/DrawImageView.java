/*
 * Shows a bitmap scaled to fit and centred in the view, and lets the user draw annotations on it
 * by touch: freehand strokes, highlighter, brush, eraser, arrows, lines, ovals and rectangles,
 * each kept as a DrawItem in image-pixel coordinates. setBitmap and onLayout run fitImage, which
 * works out the fit scale and centring offsets and makes a mutable copy of the source; onLayout
 * then replays finished items onto that copy with drawHistory. A touch starts an item in
 * currentDrawList, moves reshape it, and lifting the finger moves it into drawList and paints it
 * once onto the copy. onDraw paints the copy plus the unfinished items under the offset, pan and
 * zoom transform, and can add a circular magnifier around the finger. Touch points are converted
 * to image pixels with viewToImageX/Y, so items stay aligned after zoom or pan.
 */
package com.belvetro.baselib.widget.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.belvetro.baselib.uitl.CircleRenderer;
import com.belvetro.baselib.uitl.DensityUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DrawImageView extends View {

    private Bitmap sourceBitmap;     // 原始底图（永不修改）
    private Canvas bitmapCanvas;    // 历史绘制层 Canvas
    private Bitmap canvasBitmap;    // 历史绘制层
    private Path basePath;
    private Path smoothPath;
    private Paint strokePaint;

    // ====== 变换参数（View 级别）======
    private float scale = 1f;
    /**
     * Pan in view pixels added on top of the centring offset; zoomAt, setTransX and setTransY
     * change it, and clampTranslation may overwrite it.
     */
    private float transX = 0f;
    private float transY = 0f;

    // ====== 适配参数（图片占 View 的方式）======
    private float fitScale;
    /**
     * Centring margins in view pixels, (view size - scaled image size) / 2, set by fitImage.
     */
    private float offsetX;
    private float offsetY;

    /**
     * Image size in view pixels at zoom 1 (bitmap size times fitScale); clampTranslation
     * multiplies it by scale to get the on-screen size.
     */
    private int scaledWidth;
    private int scaledHeight;

    /**
     * Set in fitImage to a quarter of the shorter view side (integer division); the magnifier is a
     * circle of this radius.
     */
    private float magnifierRadius;
    private Paint magnifierPaint;
    private Path magnifierPath;
    /**
     * Horizontal position of the magnifier's bounding square: half the shorter side minus the
     * radius, e.g. 270 on a 1080-wide portrait view.
     */
    private int magnifierOffsetX;

    public interface  BackForwardCallback {
     
    }
    public void setBackForwardCallback(BackForwardCallback backForwardCallback) {

    }

    private int drawColor;
    private int drawAlpha;
    private float penSize;
    private int eraserSize;
    /**
     * Tool code copied into each new DrawItem on touch down: 0 arrow, 1 text, 2 oval, 3 line, 4
     * rect, 6 freehand, 7 eraser, 10 brush, 11 highlighter. The default is freehand.
     */
    private int drawType = 6;
    /**
     * Size level set by setDrawPenSizeType; the highlighter and brush paints map levels 2 to 4 to
     * their own widths and do not read penSize.
     */
    private int penSizeType;

    /**
     * Touch positions in view pixels: curr is the latest event, prev the one before it, down the
     * press point. The magnifier centres on currX/currY.
     */
    private float currX;
    private float currY;
    private float prevX;
    private float prevY;
    private float downX;
    private float downY;
    private int pointerCount;

    private boolean smoothing = false;
    /**
     * When true, drawImage paints the untouched source image instead of the annotated copy and
     * returns before the unfinished items are drawn.
     */
    private boolean showSource;
    private boolean clipToBounds = true;
    private boolean overlayEnabled = false;

    public List<DrawItem> getPastDrawList() {
        return pastDrawList;
    }

    /**
     * pastDrawList is emptied whenever a stroke is committed; drawList holds finished items that
     * drawHistory replays; currentDrawList holds the item still under the finger, redrawn every
     * frame.
     */
    private CopyOnWriteArrayList pastDrawList = new CopyOnWriteArrayList();
    private CopyOnWriteArrayList drawList = new CopyOnWriteArrayList();
    private CopyOnWriteArrayList currentDrawList = new CopyOnWriteArrayList();


    public float getTransY() {
        return transY;
    }

    public float getScale() {
        return scale;
    }

    public float getTransX() {
        return transX;
    }


    /**
     * A value of 0 turns the magnifier off in onDraw. Any other value sets the inset's zoom
     * relative to the fitted image.
     */
    private float magnifierZoom = 0;

    private final String tag = "DrawImageView";
    public DrawImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The transform is applied before save(), so the caller's save/restore has to undo it. After
     * translate and scale, image pixel (0,0) lands at the image's on-screen top-left, so both the
     * bitmap and the items, which are stored in image pixels, line up. The same routine also draws
     * the magnifier content under an extra transform.
     */
    private void drawImage(Canvas canvas) {
        canvas.translate(offsetX+ transX, offsetY + transY);
        canvas.scale(fitScale * scale, fitScale * scale);
        canvas.save();
        if (!clipToBounds) {
            canvas.clipRect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        }
        // The source preview returns before the annotated copy and the live items are drawn.
        if (showSource) {
            canvas.drawBitmap(sourceBitmap, 0, 0, null);
            return;
        }

        canvas.drawBitmap(canvasBitmap, 0, 0, null);

        if (smoothing) {
            if (downX == currX && downY == currY
                    && downX == prevX && downY == prevY
            ) {
                smoothPath.reset();
                smoothPath.addPath(basePath);
                smoothPath.quadTo(viewToImageX(prevX), viewToImageY(prevY), viewToImageX((currX + prevX + 1) / 2), viewToImageY((currY + prevY + 1) / 2));
            }
            strokePaint.setStrokeWidth(penSize);
        }
        canvas.restore();
        // restore() removes only the clip. The translate and scale were applied before save(), so
        // the live items still draw in image coordinates on top of the copy.
        Iterator iterator = this.currentDrawList.iterator();

        while (iterator.hasNext()) {
            DrawItem data = (DrawItem) iterator.next();
            this.drawShape(canvas, data);
        }
    }

    /**
     * Rebuilds the item's path as a closed arrow outline from the tail (bounds left/top) to the
     * tip (bounds right/bottom). The arrow is filled and scales with the paint's stroke width.
     * Example: stroke 6 gives a head length of 24 and a half width of 15, so r is about 28.3 at
     * about 32° off the shaft.
     */
    private void drawArrow(DrawItem item) {
        int strokeWidth = (int) item.getPaint().getStrokeWidth();
        int x0 = item.getBounds().left;
        int x1 = item.getBounds().right;
        int y0 = item.getBounds().top;
        int y1 = item.getBounds().bottom;
        Path path = item.getPath();
        // 箭头两翼：沿方向长 4 倍线宽，半宽 2.5 倍线宽
        double headLength = strokeWidth * 4;
        double strokeWidthD = strokeWidth;
        double headHalfWidth = 2.5D * strokeWidthD;
        // alpha is the angle between the shaft and the tip-to-wing line, and r is that line's
        // length. Rotating the shaft direction by plus and minus alpha, scaling to r and
        // subtracting from the tip gives the two wing corners.
        double alpha = Math.atan(headHalfWidth / headLength);
        double r = Math.sqrt(headHalfWidth * headHalfWidth + headLength * headLength);
        int dx = x1 - x0;
        int dy = y1 - y0;
        double[] headWing = this.rotateVector(dx, dy, alpha, true, r);
        double[] headWingMirror = this.rotateVector(dx, dy, -alpha, true, r);
        // The rotated vector points from tail to tip, so subtracting it from the tip steps back
        // along the arrow.
        int x2 = (new Double((double) x1 - headWing[0])).intValue();
        int y2 = (new Double((double) y1 - headWing[1])).intValue();
        int x3 = (new Double((double) x1 - headWingMirror[0])).intValue();
        int y3 = (new Double((double) y1 - headWingMirror[1])).intValue();
        // 箭杆与箭头连接处：沿方向长 3 倍线宽，半宽 1 倍线宽
        double neckLength = strokeWidth * 3;
        double beta = Math.atan(strokeWidthD / neckLength);
        double r2 = Math.sqrt(strokeWidthD * strokeWidthD + neckLength * neckLength);
        double[] neck = this.rotateVector(dx, dy, beta, true, r2);
        double[] neckMirror = this.rotateVector(dx, dy, -beta, true, r2);
        int x4 = (new Double((double) x1 - neck[0])).intValue();
        int y4 = (new Double((double) y1 - neck[1])).intValue();
        int x5 = (new Double((double) x1 - neckMirror[0])).intValue();
        int y5 = (new Double((double) y1 - neckMirror[1])).intValue();
        // Outline order: tip, wing, neck, tail, other neck, other wing, back to tip. This makes a
        // single polygon with a narrow shaft and a wide head.
        path.reset();
        path.moveTo((float) x1, (float) y1);
        path.lineTo((float) x2, (float) y2);
        path.lineTo((float) x4, (float) y4);
        path.lineTo((float) x0, (float) y0);
        path.lineTo((float) x5, (float) y5);
        path.lineTo((float) x3, (float) y3);
        path.lineTo((float) x1, (float) y1);
        path.close();
        this.invalidate();
    }

    /**
     * Builds the annotated copy again from scratch: clear it, draw the source image, then replay
     * every finished item in order. The null checks make it do nothing before the first fit has
     * created bitmapCanvas.
     */
    private void drawHistory(Canvas canvas) {
        if (canvas != null && sourceBitmap != null && drawList != null) {
            // CLEAR sets every pixel to transparent first; without it the replayed items would
            // stack on top of strokes already baked in.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, (Paint) null);
            synchronized (drawList) {
                Iterator iterator = drawList.iterator();

                while (iterator.hasNext()) {
                    DrawItem data = (DrawItem) iterator.next();
                    this.drawShape(canvas, data);
                }
            }
        }

    }

    /**
     * Extends a freehand path with a quadratic curve. The control point is the previous sample and
     * the end point is the midpoint between that sample and the new one, so the curve passes
     * smoothly through the samples. Moves under 3 image pixels on both axes are skipped and
     * lastX/lastY stay put, so the next move is measured from the older point. Example: last
     * (10,10), new (20,14) gives quadTo(10,10,15,12), and last becomes (20,14).
     */
    private void addQuadSegment(DrawItem item) {

        float right = item.getBoundsF().right;
        float bottom = item.getBoundsF().bottom;
        float lastX = item.getLastX();
        float lastY = item.getLastY();
        boolean dx = Math.abs((float) (right - lastX)) >= 3.0F;
        boolean dy = Math.abs((float) (bottom - lastY)) >= 3.0F;

        if (dx || dy) {
            float controlX = lastX;
            float controlY = lastY;
            float endX = (right + lastX) / 2.0F;
            float endY = (bottom + lastY) / 2.0F;
            item.getPath().quadTo(controlX, controlY, endX, endY);
            invalidate();

            item.setLastX(right);
            item.setLastY(bottom);
        }
    }

    /**
     * Draws one item in image coordinates on any canvas: the view canvas through drawImage, or
     * bitmapCanvas when the item is baked in. Codes with no case draw nothing.
     */
    private void drawShape(Canvas canvas, DrawItem item) {
        int type = item.getType();
        switch (type) {
            case 0: // 箭头，路径由 drawArrow 生成
                canvas.drawPath(item.getPath(), item.getPaint());
                break;
            case 1: // 文字
                // Text is drawn with its baseline half the stroke width below lastY; with the text
                // paint's width of 5 that is 2.5 pixels.
                canvas.drawText(item.getText(), item.getLastX(), item.getLastY() + (float) (item.getPaint().getStrokeWidth() / 2), item.getPaint());
                break;
            case 2: // 椭圆
                canvas.drawOval(item.getBoundsF(), item.getPaint());
                break;
            case 3: // 直线
                canvas.drawLine((float) item.getBounds().left, (float) item.getBounds().top, (float) item.getBounds().right, (float) item.getBounds().bottom, item.getPaint());
                break;
            case 4: // 矩形
                canvas.drawRect(item.getBounds(), item.getPaint());
                break;
            case 6:
            case 7:
            case 10:
            case 11:
                // Freehand, eraser, brush and highlighter all draw their path; only the paint
                // differs.
                canvas.drawPath(item.getPath(), item.getPaint());
                break;
        }

    }





    /**
     * The eraser uses the same midpoint-quad smoothing as freehand strokes.
     */
    private void drawSmoothShape(DrawItem item) {
        addQuadSegment(item);
    }

    /**
     * Arrow paint: the stroke paint's settings with FILL, so drawArrow's outline is solid. Its
     * stroke width still sets the arrow's size.
     */
    private Paint createFillPaint() {
        Paint paint = this.createStrokePaint();
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * The history layer is a mutable ARGB_8888 copy, so drawing never writes to sourceBitmap. The
     * previous copy is recycled, and strokes baked into it are lost until drawHistory replays
     * them.
     */
    private void createBitmapCache() {
        if (canvasBitmap != null) {
            canvasBitmap.recycle();
        }
        canvasBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

        bitmapCanvas = new Canvas(canvasBitmap);
    }

    private Paint createStrokePaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(drawColor);
        paint.setStrokeWidth(penSize);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * DST_OUT removes destination alpha wherever the stroke covers, so on the annotated copy it
     * cuts through both the strokes and the copied source. Only the paint's alpha matters, not its
     * colour.
     */
    private Paint createEraserPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(penSize);
        return paint;
    }

    /**
     * Runs once per stroke on touch down, and the item keeps this Paint instance, so later colour
     * or size changes leave existing items as they are. Codes with no case get a default Paint.
     */
    private Paint createPaintForType() {
        Paint paint = new Paint();
        switch (drawType) {
            case 0:
                paint = createFillPaint();
                break;
            case 7:
                paint = createEraserPaint();
                break;
            case 11:
                paint = createHighlightPaint();
                break;
            case 1:
                paint = createTextPaint();
                break;
            case 2:
            case 3:
            case 4:
            case 6:
                paint = createStrokePaint();
                break;
            case 10:
                paint = createBrushPaint() ;
                break;

        }
        return paint;
    }

    /**
     * Alpha is 60*255/100 = 153 in integer maths. Size levels other than 2 to 4 leave the Paint
     * default width of 0, which draws a hairline.
     */
    private Paint createHighlightPaint() {
        Paint paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(drawColor);
        paint.setAlpha(60 * 255 / 100);
        switch (penSizeType) {
            case 2:
               paint.setStrokeWidth(1);
                break;
            case 3:
               paint.setStrokeWidth(2);
                break;
            case 4:
                paint.setStrokeWidth(4);
                break;
        }
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * The stroke width of 5 matters only for the text baseline offset in drawShape, because the
     * paint is FILL.
     */
    private Paint createTextPaint() {
        Paint paint = this.createStrokePaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
        return paint;
    }
    /**
     * A translucent marker: alpha 102, widths 14/28/56 for levels 2 to 4, with square caps and
     * bevel joins. Its path is built with straight lineTo segments in onTouchEvent, without quad
     * smoothing.
     */
    private Paint createBrushPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(drawColor);
        paint.setAlpha(40 * 255 / 100);
        switch (penSizeType) {
            case 2:
                paint.setStrokeWidth(14);
                break;
            case 3:
                paint.setStrokeWidth(28);
                break;
            case 4:
                paint.setStrokeWidth(56);
                break;
        }
        paint.setStrokeJoin(Paint.Join.BEVEL);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        return paint;
    }

    // =========================
// 工具方法
// =========================
    private void clampTranslation() {
        // Per axis: if the zoomed image is smaller than the view it must stay fully inside it; if
        // it is larger it must cover the view. Example: view 1000, scaledWidth 1000, offset 0,
        // scale 2 gives a width of 2000. transX 100 leaves a left edge at 100 > 0, so transX
        // becomes 0; transX -1200 leaves a right edge at 800 < 1000, so transX becomes -1000.
        boolean needUpdate = false;
        if (scaledWidth * scale < getMeasuredWidth()) {
            if (transX + offsetX < 0) {
                transX = -offsetX;
                needUpdate = true;
            } else if (transX + offsetX + scaledWidth * scale > getMeasuredWidth()) {
                transX = getMeasuredWidth() - offsetX - scaledWidth * scale;
                needUpdate = true;
            }
        }else {
            if (transX + offsetX > 0) {
                transX = -offsetX;
                needUpdate = true;
            } else if (transX + offsetX + scaledWidth * scale < getMeasuredWidth()) {
                transX = getMeasuredWidth() - offsetX - scaledWidth * scale;
                needUpdate = true;
            }
        }
        if (scaledHeight * scale < getMeasuredHeight()) {
            if (transY + offsetY < 0) {
                transY = -offsetY;
                needUpdate = true;
            } else if (transY + offsetY + scaledHeight * scale > getMeasuredHeight()) {
                transY = getMeasuredHeight() - offsetY - scaledHeight * scale;
                needUpdate = true;
            }
        }else{
            if (transY + offsetY > 0) {
                transY = -offsetY;
                needUpdate = true;
            } else if (transY + offsetY + scaledHeight * scale < getMeasuredHeight()) {
                transY = getMeasuredHeight() - offsetY - scaledHeight * scale;
                needUpdate = true;
            }
        }
        if (needUpdate) {
            updateTransform();
        }
    }

    /**
     * Keeps the aspect ratio: the larger bitmap-to-view ratio decides, so the image fills one axis
     * and is centred on the other. Example: a 2000x1000 bitmap in a 1000x1000 view gives ratios 2
     * and 1, fitScale 0.5, a 1000x500 image and offsetY 250. Does nothing until there is a bitmap
     * and the view has been measured, which is why both setBitmap and onLayout call it.
     */
    private void fitImage() {
        if (sourceBitmap == null
                || getMeasuredWidth() == 0
                || getMeasuredHeight() == 0) return;

        int bitmapWidth = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();

        float widthScale = bitmapWidth * 1.0f / getMeasuredWidth();
        float heightScale = bitmapHeight * 1.0f / getMeasuredHeight();

        if (widthScale > heightScale) {
            fitScale = 1.0f / widthScale;
            scaledWidth = getMeasuredWidth();
            scaledHeight = (int) (bitmapHeight * fitScale);
        } else {
            fitScale = 1.0f / heightScale;
            scaledWidth = (int) (bitmapWidth * fitScale);
            scaledHeight = getMeasuredHeight();
        }

        offsetX = (getMeasuredWidth() - scaledWidth) / 2f;
        offsetY = (getMeasuredHeight() - scaledHeight) / 2f;


        // Making the copy again drops baked strokes; onLayout replays them afterwards, but
        // setBitmap does not.
        createBitmapCache();
        updateTransform();
        // 初始化放大镜相关参数
        magnifierRadius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4;
        // The circle is centred at (r,r), so it fills the 2r square starting at the origin that
        // onDraw moves into place.
        magnifierPath = new Path(); // 初始化路径
        // 创建圆形路径
        magnifierPath.addCircle(magnifierRadius, magnifierRadius, magnifierRadius, Path.Direction.CCW);
        magnifierOffsetX = (int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2 - magnifierRadius);
        CircleRenderer.setScale(DensityUtil.dpToPx(getContext(),1f) / fitScale);
        invalidate();
    }
    private void updateTransform() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap == null || canvasBitmap == null) {
            return;
        }

        if (sourceBitmap.isRecycled() || canvasBitmap.isRecycled()) {
            return;
        }


        // ===== 底图 =====
        canvas.save();

        drawImage(canvas);

        canvas.restore();
        // ===== 放大镜 =====
        if (magnifierZoom > 0) {
            canvas.save();

            // 1. 设置平移，将坐标系移动到放大镜的位置
            //    指尖靠近顶部时放大镜放在底部，否则放在顶部
            if (currY <= magnifierRadius * 2.0f) {
                canvas.translate(magnifierOffsetX, getMeasuredHeight() - magnifierRadius * 2.0f);
            } else {
                canvas.translate(magnifierOffsetX, 0.0f);
            }

            // 2. 绘制圆形背景
            canvas.clipPath(magnifierPath);
            canvas.drawColor(Color.BLACK);

            // 3. 绘制放大内容
            // 设置放大倍数
            canvas.save();
            // drawImage applies fitScale*scale again, so dividing by scale makes the inset show
            // the image at magnifierZoom times its fitted size whatever the current zoom. The
            // following translate is in scaled units. Example: zoom 2, r 270, finger x 500 gives a
            // shift of -365, so x 500 lands at (500-365)*2 = 270, the circle's centre.
            float zoomFactor = magnifierZoom / scale;
            canvas.scale(zoomFactor, zoomFactor);

            // ===== 计算平移（让当前指尖位置移动到放大镜中心）=====
            // 放大镜圆心坐标是(magnifierRadius, magnifierRadius)
            canvas.translate(
                    -currX + magnifierRadius / zoomFactor,
                    -currY + magnifierRadius / zoomFactor
            );

            // ===== 绘制放大后的画面 =====
            drawImage(canvas);

            canvas.restore();

            // 绘制圆形边框
            CircleRenderer.drawCircle(canvas, magnifierRadius, magnifierRadius, magnifierRadius, magnifierPaint);
            // 恢复
            canvas.restore();
        }
    }

    /**
     * fitImage runs on every layout and makes the copy again, so drawHistory must follow to put
     * finished items back. The order matters because drawHistory draws onto the new bitmapCanvas.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitImage();
        // 在 onLayout 中重绘历史
        drawHistory(bitmapCanvas);  // 绘制到历史层
        invalidate();               // 请求重绘 View
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Single-finger drawing: down starts an item, move updates its end corner and path, and up
     * commits it. Extra pointers only change pointerCount; a move with two or more pointers leaves
     * the item as it is.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                Log.d(tag, "MotionEvent.ACTION_DOWN");
                // Cleared at the start of each gesture; setScaling can raise it during the
                // gesture, and then the stroke is dropped on up.
                this.scaling = false;
                this.pointerCount = 1;
                this.currX = event.getX();
                this.prevX = currX;
                this.downX = currX;
                this.currY = event.getY();
                this.prevY = currY;
                this.downY = currY;
                DrawItem data = new DrawItem();
                data.setPaint(createPaintForType());
                data.setType(drawType);
                // Start and end corners both begin at the press point in image pixels; shapes keep
                // left/top as the anchor and move right/bottom with the finger.
                data.setBounds(new Rect((int) viewToImageX(downX), (int) viewToImageY(downY), (int) viewToImageX(downX), (int) viewToImageY(downY)));
                data.setBoundsF(new RectF(viewToImageX(downX), viewToImageY(downY), viewToImageX(downX), viewToImageY(downY)));
                data.setLastX(viewToImageX(downX));
                data.setLastY(viewToImageY(downY));
                Path path = new Path();
                path.reset();
                path.moveTo((int) viewToImageX(downX), (int) viewToImageY(downY));
                data.setPath(path);
                synchronized (currentDrawList) {
                    currentDrawList.add(data);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                Log.d(tag, "MotionEvent.ACTION_MOVE count: " + event.getPointerCount());
                if (event.getPointerCount() < 2) {
                    this.prevX = currX;
                    this.prevY = currY;
                    this.currX = event.getX();
                    this.currY = event.getY();
                    synchronized (currentDrawList) {
                        // 获取ACTION_DOWN的时候新建的现在绘制的item
                        if (currentDrawList.size() > 0) {
                            DrawItem data = (DrawItem) currentDrawList.get(currentDrawList.size() - 1);
                            data.getBounds().right = (int) viewToImageX(currX);
                            data.getBounds().bottom = (int) viewToImageY(currY);

                            data.getBoundsF().right = viewToImageX(currX);
                            data.getBoundsF().bottom = viewToImageY(currY);
                            // Freehand and highlighter get quad smoothing, the arrow rebuilds its
                            // outline, the eraser is smoothed too, and the brush adds straight
                            // segments. Oval, line and rect need only the updated bounds.
                            if (data.getType() == 6 || data.getType() == 11) {
                                addQuadSegment(data);
                            } else if (data.getType() == 0) {
                                drawArrow(data);
                            } else if (data.getType() == 7) {
                                drawSmoothShape(data);
                            } else if (data.getType() == 10) {
                                data.getPath().lineTo(viewToImageX(currX), viewToImageY(currY));
                            }
                        } else {
                            return false;
                        }
                    }
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                this.pointerCount++;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Log.d(tag, "MotionEvent.ACTION_UP");
                // After a pinch the half-drawn item is discarded and nothing is committed.
                if (scaling) {
                    synchronized (currentDrawList) {
                        if (currentDrawList.size() > 0) {
                            currentDrawList.remove(currentDrawList.size() - 1);
                        }
                    }
                    return false;
                }

                synchronized (pastDrawList) {
                    pastDrawList.clear();
                }

                pointerCount = 0;
                prevX = currX;
                prevY = currY;
                currX = event.getX();
                currY = event.getY();
                // A tap with no movement is nudged by 1 pixel, so lines, shapes and arrows get an
                // end corner different from the start; for the arrow this keeps the direction
                // vector non-zero.
                if (downX == currX && downY == currY && downX == prevX && downY == prevY) {
                    currX += 1;
                    currY += 1;
                }
                synchronized (currentDrawList) {
                    // 获取ACTION_DOWN的时候新建的现在绘制的item
                    if (currentDrawList.size() > 0) {
                        DrawItem data = (DrawItem) currentDrawList.get(currentDrawList.size() - 1);
                        data.getBounds().right = (int) viewToImageX(currX);
                        data.getBounds().bottom = (int) viewToImageY(currY);

                        data.getBoundsF().right = viewToImageX(currX);
                        data.getBoundsF().bottom = viewToImageY(currY);

                        if (data.getType() == 6 || data.getType() == 11) {
                            addQuadSegment(data);
                        } else if (data.getType() == 0) {
                            drawArrow(data);
                        } else if (data.getType() == 7) {
                            drawSmoothShape(data);
                        } else if (data.getType() == 10) {
                            data.getPath().lineTo(viewToImageX(currX), viewToImageY(currY));
                        }

                        // The item leaves the live list, joins the history and is painted once
                        // onto bitmapCanvas, so from now on onDraw shows it through the annotated
                        // copy instead of redrawing it each frame.
                        synchronized (drawList) {
                            currentDrawList.remove(data);
                            drawList.add(data);
                            drawShape(bitmapCanvas, data);
                        }
                    } else {
                        return false;
                    }
                }

                invalidate();

                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                pointerCount--;
                invalidate();
                return true;
            }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Standard 2D rotation of (vx,vy) by alpha radians; with isUnit the result is rescaled to
     * length r, and without it the array stays {0,0}. Example: (10,0) rotated by 90° with r 5
     * gives about (0,5).
     */
    private double[] rotateVector(int vx, int vy, double alpha, boolean isUnit, double r) {
        double[] result = new double[2];
        double x = Math.cos(alpha) * (double) vx - Math.sin(alpha) * (double) vy;
        double y = Math.sin(alpha) * (double) vx + Math.cos(alpha) * (double) vy;
        if (isUnit) {
            double d = Math.sqrt(x * x + y * y);
            result[0] = x / d * r;
            result[1] = y / d * r;
        }

        return result;
    }

    public Bitmap getBitmap() {
        return canvasBitmap;
    }

    public int getDrawAlpha() {
        return this.drawAlpha;
    }

    public int getDrawColor() {
        return this.drawColor;
    }

    public List<DrawItem> getDrawList() {
        synchronized (this.drawList) {
            return this.drawList;
        }
    }

    public int getDrawType() {
        return this.drawType;
    }


    public int getPenSizeType() {
        return this.penSizeType;
    }

    /**
     * Sets a new source and refits, which makes the copy again; the items in drawList are not
     * replayed here.
     */
    public void setBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        fitImage();
    }

    public void setDrawColor(int color) {
        this.drawColor = color;
    }

    /**
     * Levels 1 and 2 both give penSize 6, level 3 gives 10 and level 4 gives 14; any other value
     * keeps the old size but still stores the level.
     */
    public void setDrawPenSizeType(int sizeType) {
        this.penSizeType = sizeType;
        switch (sizeType) {
            case 1:
                this.setDrawSize(6);
                break;
            case 2:
                this.setDrawSize(6);
                break;
            case 3:
                this.setDrawSize(10);
                break;
            case 4:
                this.setDrawSize(14);
                break;
        }

    }

    /**
     * The argument is an amount of transparency, and the stored alpha is its inverse, e.g. 55
     * gives 200.
     */
    public void setDrawPenTransparency(int alpha) {
        this.drawAlpha = 255 - alpha;
        Log.d(tag, "setDrawPenTransparency alpha:" + this.drawAlpha);
    }

    /**
     * eraserSize is always three times the pen size, e.g. 10 gives 30.
     */
    public void setDrawSize(int size) {
        this.penSize = size;
        this.eraserSize = size * 3;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }
    /**
     * Set from outside through setScaling while a pinch is in progress.
     */
    boolean scaling;

    /**
     * 总变换入口
     */
    public void zoomAt(float newScale, float focusX, float focusY) {
        // Keeps the image point (focusX, focusY) at the same screen position: its view position is
        // found with the old scale, then the pan is solved for the new scale before clamping.
        // Example: fitScale 1, offset 0, pan 0, scale 1 to 2, focus 100: view 100, new transX =
        // 100 - 200 = -100.
        float viewX = imageToViewX(focusX);
        float viewY = imageToViewY(focusY);

        scale = newScale;

        transX = computeTransX(viewX, focusX);
        transY = computeTransY(viewY, focusY);

        clampTranslation();
        updateTransform();
        invalidate();
    }

    public void setScale(float scale) {
        zoomAt(scale, offsetX, offsetY);
    }

    public void setScaling(boolean scaling) {
        this.scaling = scaling;
    }

    /**
     * The pan is clamped at once, so the stored value may differ from the argument.
     */
    public void setTransX(float transX) {
        this.transX = transX;
        clampTranslation();
        invalidate();
    }


    public void setTransY(float transY) {
        this.transY = transY;
        clampTranslation();
        invalidate();
    }

    // =========================
// 工具方法
// =========================
    public final float imageToViewX(float imageX) {
        // Forward mapping that matches drawImage's transform: image pixel times fitScale*scale,
        // plus the centring offset, plus the pan.
        return imageX * (fitScale * scale) + offsetX + transX;
    }

    public final float imageToViewY(float imageY) {
        return imageY * (fitScale * scale) + offsetY + transY;
    }

    public final float computeTransX(float focusViewX, float focusImageX) {
        // Solves imageToViewX(focusImageX) = focusViewX for the pan at the current scale.
        return focusViewX - focusImageX * (fitScale * scale) - offsetX;
    }

    public final float computeTransY(float focusViewY, float focusImageY) {
        return focusViewY - focusImageY * (fitScale * scale) - offsetY;
    }

    public final float viewToImageX(float viewX) {
        // Inverse of imageToViewX, used on every touch so that items are stored in bitmap pixels.
        // Example: offset 0, pan -100, fitScale 1, scale 2: view 100 maps to image (100+100)/2 =
        // 100.
        return (viewX - offsetX - transX) / (fitScale * scale);
    }

    public final float viewToImageY(float viewY) {
        return (viewY - offsetY - transY) / (fitScale * scale);
    }
}
