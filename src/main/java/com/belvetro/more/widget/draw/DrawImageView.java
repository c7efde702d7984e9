/*
 * Shows a bitmap scaled to fit and centred in the view, with extra zoom and pan, and lets the user
 * draw annotations over it by touch. A touch-down creates a DrawInfo in image coordinates and adds
 * it to tempDrawList. Moves reshape it according to its draw type. Touch-up moves it to drawList
 * and paints it into cacheBitmap, a mutable copy of the source. Undo and redo move items between
 * drawList and pastDrawList, then rebuild the cache from the source plus every committed item.
 * onDraw maps image space to view space and paints the cache, then the in-progress items, and
 * optionally a circular magnifier.
 */
package com.belvetro.more.widget.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.belvetro.baselib.uitl.CircleRenderer;
import com.belvetro.baselib.uitl.DensityUtil;
import com.belvetro.more.widget.draw.entity.DrawInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DrawImageView extends View {
    /**
     * Listener for history changes. onRedoCleared fires at each non-scaling touch-up, after the
     * redo list is emptied and before the new item is committed. onDrawAdded fires once that item
     * is in drawList; undo, redo and clearDrawList call neither.
     */
    public interface BackForwardCallback {
        void onDrawAdded();
        void onRedoCleared();
    }

    private final String tag = "DrawImageView";
    private int pointerCount;
    /**
     * prevX, prevY, curX and curY hold view coordinates of the previous and latest touch point.
     * They are converted to image space only when written into a DrawInfo, and curY also decides
     * where the magnifier sits.
     */
    private float prevX;
    private float prevY;
    private float curX;
    private float curY;
    private Bitmap sourceBitmap;
    /**
     * When true at touch-up, the in-progress item is dropped instead of committed; it is reset to
     * false on every ACTION_DOWN.
     */
    boolean isScaling;
    private Paint bitmapPaint;

    /**
     * Maps an image pixel to a view pixel: multiply by the total scale fitScale*scale, then add
     * the centring offset and the pan. With fitScale 0.5, scale 2, offsetX 0 and transX -100,
     * image x 300 maps to 300*1 + 0 - 100 = 200.
     */
    public final float imageToViewX(float imageX) {
        return imageX * (fitScale * scale) + offsetX + transX;
    }

    public final float imageToViewY(float imageY) {
        return imageY * (fitScale * scale) + offsetY + transY;
    }

    BackForwardCallback backForwardCallback;
    /**
     * Mutable copy of the source with every committed item baked in; onDraw paints this instead of
     * replaying drawList each frame.
     */
    private Bitmap cacheBitmap;

    private int drawColor;
    private int penAlpha;
    private float penSize;
    private int touchSize;
    private int penSizeType;

    private Canvas cacheCanvas;
    private float downX, downY;

    /**
     * Selects both the paint and the touch behaviour: 0 filled arrow, 1 text, 2 oval, 3 line, 4
     * rectangle, 6, 7 and 11 smoothed freehand, 10 straight-segment freehand.
     */
    private int drawType = 6;
    /**
     * Redo stack: undo pushes onto it, redo pops its last entry, and every committed touch-up
     * empties it.
     */
    private CopyOnWriteArrayList<DrawInfo> pastDrawList = new CopyOnWriteArrayList<>();
    /**
     * Snapshot of drawList taken just before clearDrawList empties it; nothing in this class reads
     * it back.
     */
    private CopyOnWriteArrayList<DrawInfo> lastDrawList = new CopyOnWriteArrayList<>();
    /**
     * Committed items in paint order; redrawCanvas replays them onto the cache, so their order
     * decides stacking.
     */
    private CopyOnWriteArrayList<DrawInfo> drawList = new CopyOnWriteArrayList<>();
    /**
     * Items still being dragged; they are drawn over the cache each frame but are not in the cache
     * yet.
     */
    private CopyOnWriteArrayList<DrawInfo> tempDrawList = new CopyOnWriteArrayList<>();

    /**
     * offsetX and offsetY centre the fitted image at scale 1; transX and transY are the user pan,
     * kept in range by clampTranslation.
     */
    private float offsetX, offsetY, transX = 0, transY = 0;
    /**
     * fitScale makes the bitmap fit the view and is set in fitImageToView; scale is the user zoom
     * on top of it, so the on-screen factor is their product.
     */
    private float fitScale, scale = 1.0f;
    /**
     * Size in view pixels of the fitted image at scale 1, so a zoomed width is imageWidth*scale.
     */
    private int imageWidth, imageHeight;
    private Paint previewPaint;
    private Path prevPath, smoothPath;
    private boolean isSmoothing = false;
    /**
     * drawContent clips to the bitmap rectangle only while this is false.
     */
    private boolean clipToBounds = true;
    /**
     * When set, drawContent paints the untouched source and returns before drawing the cache or
     * in-progress items.
     */
    private boolean showSourceOnly;
    private boolean isLocked = false;
    /**
     * A magnifierZoom of 0 turns the magnifier off. magnifierRadius is set in fitImageToView to a
     * quarter of the smaller view side.
     */
    private float magnifierRadius, magnifierZoom = 0;
    private Paint magnifierPaint;
    private Path magnifierPath;
    /**
     * Left edge of the magnifier, half the smaller view side minus the radius. For a 1080x1920
     * view the radius is 270 and the offset is 270, so the lens spans x 270 to 810, centred in the
     * width.
     */
    private int magnifierOffsetX;

    /**
     * Both constructors enable bitmap filtering so the cache looks smooth when drawn scaled.
     */
    public DrawImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
    }

    public DrawImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Bitmap getBitmap() {
        return cacheBitmap;
    }

    public int getDrawAlpha() {
        return penAlpha;
    }

    public int getDrawColor() {
        return drawColor;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up on the next
     * redrawCanvas. The lock only covers reading the reference.
     */
    public List<DrawInfo> getDrawList() {
        synchronized (drawList) {
            return drawList;
        }
    }

    public int getDrawType() {
        return drawType;
    }

    /**
     * Live redo list; editing it changes what redo will restore.
     */
    public List<DrawInfo> getPastDrawList() {
        return pastDrawList;
    }

    public float getPenSize() {
        return penSize;
    }

    public int getPenSizeType() {
        return penSizeType;
    }

    public float getScale() {
        return scale;
    }

    public float getTransX() {
        return transX;
    }

    public float getTransY() {
        return transY;
    }

    /**
     * Pops the most recently undone item back onto drawList. The whole cache is rebuilt rather
     * than drawing only that item, which keeps the repaint path the same as undo. If cacheCanvas
     * is still null, the rebuild is skipped.
     */
    public void redo() {
        if (pastDrawList.size() > 0) {
            DrawInfo remove;
            synchronized (pastDrawList) {
                remove = pastDrawList.get(pastDrawList.size() - 1);
                pastDrawList.remove(remove);
            }
            if (remove == null) {
                return;
            }
            synchronized (drawList) {
                drawList.add(remove);
            }
            redrawCanvas(cacheCanvas); // 重新绘制所有元素到 cacheCanvas
            invalidate();
        }
    }

    /**
     * Moves the newest committed item onto the redo stack. The item is already baked into
     * cacheBitmap, so removing it from the list is not enough: redrawCanvas must repaint the
     * source and the remaining items.
     */
    public void undo() {
        synchronized (drawList) {
            if (drawList.size() <= 0) {
                return;
            }
            DrawInfo last = drawList.get(drawList.size() - 1);
            if (last == null) {
                return;
            }
            synchronized (pastDrawList) {
                pastDrawList.add(last);
            }
            drawList.remove(last);
        }
        redrawCanvas(cacheCanvas);
        invalidate();
    }

    /**
     * Rebuilds the cache from the source and drawList; call it after changing items through
     * getDrawList.
     */
    public void redraw() {
        if (cacheCanvas == null) {
            return;
        }
        redrawCanvas(cacheCanvas); // 确保绘制所有元素
        invalidate();
    }

    public void setBackForwardCallback(BackForwardCallback callback) {
        backForwardCallback = callback;
    }

    /**
     * fitImageToView does nothing until the view has a size, in which case onLayout fits later.
     * When it does run, the fresh cache holds only the source until redrawCanvas repaints drawList
     * into it.
     */
    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        fitImageToView();
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    /**
     * Maps size types 1 to 4 to stroke widths 6, 6, 10 and 14. Any other value is stored but
     * leaves penSize and touchSize as they were.
     */
    public void setDrawPenSizeType(int type) {
        penSizeType = type;
        switch (penSizeType) {
            case 1:
                setDrawSize(6);
                break;
            case 2:
                setDrawSize(6);
                break;
            case 3:
                setDrawSize(10);
                break;
            case 4:
                setDrawSize(14);
                break;
        }
    }

    /**
     * Alpha from 0 to 255. Like colour and size, it only affects paints created at the next
     * ACTION_DOWN; existing items keep their own Paint.
     */
    public void setDrawPenTransparency(int alpha) {
        penAlpha = alpha;
        Log.d(tag, "setDrawPenTransparency alpha:" + penAlpha);
    }

    /**
     * The width is in image pixels, because items are drawn on a canvas already scaled from image
     * to view space.
     */
    public void setDrawSize(int size) {
        penSize = size;
        touchSize = size * 3;
    }

    /**
     * Types 2, 3, 4, 6, 10 and 11 overwrite penAlpha and penSize with their own defaults, so set
     * transparency and size after the type. Types 0, 1 and 7 keep the current values.
     */
    public void setDrawType(int type) {
        drawType = type;
        switch (drawType) {
            case 2:
            case 3:
            case 4:
            case 6:
                penAlpha = 255;
                penSize = 4;
                break;
            case 10:
                penAlpha = 153;
                penSize = 28;
                break;
            case 11:
                penAlpha = 255;
                penSize = 2;
                break;
        }
    }

    /**
     * Delegates to zoomAt with (offsetX, offsetY) as the image point that must stay fixed on
     * screen.
     */
    public void setScale(float scale) {
        zoomAt(scale, offsetX, offsetY);
    }

    /**
     * Set by a zoom gesture so the item started by its first finger is discarded at touch-up.
     */
    public void setScaling(boolean scaling) {
        isScaling = scaling;
    }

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

    /**
     * Records where the focus image point currently sits on screen, applies the new scale, then
     * solves the pan that puts that point back there. With fitScale 1, offsetX 0, transX 0 and
     * focusX 100, zooming from 1 to 2 gives transX = -200 + 100 = -100, and imageToViewX(100) is
     * again 100. Clamping may move it afterwards.
     */
    public void zoomAt(float newScale, float focusX, float focusY) {
        float focusViewX = imageToViewX(focusX);
        float focusViewY = imageToViewY(focusY);
        scale = newScale;
        transX = computeTransX(focusViewX, focusX);
        transY = computeTransY(focusViewY, focusY);
        clampTranslation();
        notifyTransformChanged();
        invalidate();
    }

    public void setTranslation(float newTransX, float newTransY) {
        transX = newTransX;
        transY = newTransY;
        clampTranslation();
        notifyTransformChanged();
        invalidate();
    }

    /**
     * Solves imageToViewX(imageX) = focusViewX for transX at the current scale.
     */
    public final float computeTransX(float focusViewX, float imageX) {
        return -imageX * (fitScale * scale) + focusViewX - offsetX;
    }

    public final float computeTransY(float focusViewY, float imageY) {
        return -imageY * (fitScale * scale) + focusViewY - offsetY;
    }

    /**
     * Inverse of imageToViewX. View x 200 with total scale 1, offset 0 and pan -100 gives image x
     * 300. The result is fractional; callers that need whole pixels truncate it with an int cast.
     */
    public final float viewToImageX(float viewX) {
        return (viewX - offsetX - transX) / (fitScale * scale);
    }

    public final float viewToImageY(float viewY) {
        return (viewY - offsetY - transY) / (fitScale * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both the source and the cache exist and neither has been
        // recycled; resetCacheBitmap recycles the old cache.
        if (sourceBitmap == null || cacheBitmap == null || sourceBitmap.isRecycled() || cacheBitmap.isRecycled()) {
            return;
        }

        canvas.save();
        drawContent(canvas);
        canvas.restore();

        // Magnifier indicator
        if (magnifierZoom > 0) {
            canvas.save();
            // When the finger is within the top two radii, the lens moves to the bottom edge so it
            // does not sit under the touch point.
            if (curY <= magnifierRadius * 2) {
                canvas.translate(magnifierOffsetX, getMeasuredHeight() - magnifierRadius * 2);
            } else {
                canvas.translate(magnifierOffsetX, 0);
            }
            canvas.clipPath(magnifierPath);
            canvas.drawColor(Color.BLACK);

            // Draw preview content for magnifier
            canvas.save();
            // Dividing by scale keeps the lens magnification at magnifierZoom overall, because
            // drawContent already applies scale.
            float previewScale = magnifierZoom / scale;
            canvas.scale(previewScale, previewScale);
            // After this translate and the scale above, view point (curX, curY) lands at (radius,
            // radius), the lens centre. For example, with previewScale 2 it moves to radius/2 and
            // is then doubled to radius.
            canvas.translate(-curX + magnifierRadius / previewScale, -curY + magnifierRadius / previewScale);
            drawContent(canvas);
            canvas.restore();

            // Draw border
            CircleRenderer.drawCircle(canvas, magnifierRadius, magnifierRadius, magnifierRadius, magnifierPaint);
            canvas.restore();
        }
    }

    /**
     * Every call after the first translate and scale works in image pixels, so the cache and each
     * DrawInfo, all stored in image coordinates, land in the right place on screen.
     */
    private void drawContent(Canvas canvas) {
        // Apply transformations
        canvas.translate(offsetX + transX, offsetY + transY);
        canvas.scale(fitScale * scale, fitScale * scale);

        canvas.save();
        if (!clipToBounds) {
            canvas.clipRect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        }

        if (showSourceOnly) {
            canvas.drawBitmap(sourceBitmap, 0, 0, null);
            return;
        } else {
            // Enables bitmap filtering and anti-aliasing while the cache is scaled onto the
            // screen.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
            canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);

            if (isSmoothing) {
                if (downX == curX && downY == curY && prevX == downX && prevY == downY) {
                    smoothPath.reset();
                    smoothPath.addPath(prevPath);
                    smoothPath.quadTo(viewToImageX(prevX), viewToImageY(prevY),
                            viewToImageX((curX + prevX + 1) / 2), viewToImageY((curY + prevY + 1) / 2));
                }

                previewPaint.setStrokeWidth(penSize);
            }
        }
        canvas.restore();

        // Draw in-progress items without clipping
        for (DrawInfo drawInfo : tempDrawList) {
            drawItem(canvas, drawInfo);
        }
    }

    /**
     * fitImageToView replaces cacheBitmap and cacheCanvas with a fresh copy of the source, so
     * redrawCanvas must follow it to bake drawList back in. Calling them in the other order would
     * lose committed items from the display.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitImageToView();
        redrawCanvas(cacheCanvas); // 确保绘制缓存
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Starts a new item at the touch point. The view point is saved as down, prev and cur
            // so later events can measure movement from it. Returning true is what makes the view
            // receive the following move and up events.
            case MotionEvent.ACTION_DOWN: {
                Log.d(tag, "MotionEvent.ACTION_DOWN");
                isScaling = false;
                pointerCount = 1;
                float x = event.getX();
                prevX = x; // 保存上一个点的屏幕坐标
                curX = x;
                downX = x; // 保存起始点的屏幕坐标
                float y = event.getY();
                prevY = y;
                curY = y;
                downY = y;
                DrawInfo drawInfo = new DrawInfo();
                drawInfo.setPaint(createPaintForDrawType());
                // The paint is built now from the current colour, alpha and size, so later setter
                // calls do not change this item. rect and rectF start as zero-size boxes at the
                // start point, and their right and bottom then follow the finger.
                drawInfo.setDrawType(drawType);
                // 显式转换为整数坐标
                drawInfo.setRect(new Rect((int) viewToImageX(downX), (int) viewToImageY(downY), (int) viewToImageX(downX), (int) viewToImageY(downY)));
                drawInfo.setRectF(new RectF(viewToImageX(downX), viewToImageY(downY), viewToImageX(downX), viewToImageY(downY)));
                drawInfo.setStartX(viewToImageX(downX));
                drawInfo.setStartY(viewToImageY(downY));
                Path path = new Path();
                path.reset();
                // The path starts at the truncated integer start point, while startX and startY
                // keep the fractional value for smoothing.
                path.moveTo((int) viewToImageX(downX), (int) viewToImageY(downY));
                drawInfo.setPath(path);

                synchronized (tempDrawList) {
                    tempDrawList.add(drawInfo);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                Log.d(tag, "MotionEvent.ACTION_MOVE count: " + event.getPointerCount());
                // Only single-finger moves reshape the item; during a multi-finger gesture the
                // view just redraws.
                if (event.getPointerCount() < 2) {
                    prevX = curX;
                    prevY = curY;
                    curX = event.getX(); // 保存当前点的屏幕坐标
                    curY = event.getY();
                    synchronized (tempDrawList) {
                        if (tempDrawList.size() <= 0) {
                            return false;
                        }
                        DrawInfo drawInfo = tempDrawList.get(tempDrawList.size() - 1);
                        // Only right and bottom follow the finger, so left and top stay at the
                        // start point. Dragging up or left leaves right smaller than left.
                        drawInfo.getRect().right = (int) viewToImageX(curX);
                        drawInfo.getRect().bottom = (int) viewToImageY(curY);
                        drawInfo.getRectF().right = viewToImageX(curX);
                        drawInfo.getRectF().bottom = viewToImageY(curY);

                        // Types 2, 3 and 4 draw straight from rect or rectF and type 1 from the
                        // start point, so they need no path work here.
                        if (drawInfo.getDrawType() == 6 || drawInfo.getDrawType() == 11) {
                            appendSmoothPoint(drawInfo);
                        } else if (drawInfo.getDrawType() == 0) {
                            buildArrowPath(drawInfo);
                        } else if (drawInfo.getDrawType() == 7) {
                            updateStroke(drawInfo);
                        } else if (drawInfo.getDrawType() == 10) {
                            drawInfo.getPath().lineTo(viewToImageX(curX), viewToImageY(curY));
                        }
                    }
                }
                invalidate();
                return true;
            // Finger counting only; these events do not touch any item.
            case MotionEvent.ACTION_POINTER_DOWN: // 支持双指
                this.pointerCount++;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                this.pointerCount--;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Log.d(tag, "MotionEvent.ACTION_UP");
                // A scaling gesture leaves no annotation, and returning early also leaves the redo
                // list and callbacks untouched.
                if (isScaling) {
                    synchronized (tempDrawList) {
                        if (tempDrawList.size() > 0) {
                            tempDrawList.remove(tempDrawList.size() - 1);
                        }
                    }
                    return false;
                }

                // Committing a new item makes the undone items unreachable, so the redo list is
                // emptied first.
                synchronized (pastDrawList) {
                    pastDrawList.clear();
                }
                if (backForwardCallback != null) {
                    backForwardCallback.onRedoCleared();
                }

                this.pointerCount = 0;
                prevX = curX; // 保存上一个点的屏幕坐标
                prevY = curY;
                curX = event.getX(); // 保存当前点的屏幕坐标
                curY = event.getY();

                // A tap with no movement has prev, cur and down all equal, so cur is pushed one
                // view pixel down-right. For example, a tap at (50, 50) ends at (51, 51), giving
                // the item a nonzero extent.
                if (downX == curX && downY == curY && prevX == downX && prevY == downY) {
                    // 单击情况，设置一个最小偏移
                    curX = downX + 1;
                    curY = downY + 1;
                }
                synchronized (tempDrawList) {
                    if (tempDrawList.size() <= 0) {
                        return false;
                    }
                    DrawInfo drawInfo = tempDrawList.get(tempDrawList.size() - 1);
                    drawInfo.getRect().right = (int) viewToImageX(curX);
                    drawInfo.getRect().bottom = (int) viewToImageY(curY);
                    drawInfo.getRectF().right = viewToImageX(curX);
                    drawInfo.getRectF().bottom = viewToImageY(curY);

                    if (drawInfo.getDrawType() == 6 || drawInfo.getDrawType() == 11) {
                        appendSmoothPoint(drawInfo);
                    } else if (drawInfo.getDrawType() == 0) {
                        buildArrowPath(drawInfo);
                    } else if (drawInfo.getDrawType() == 7) {
                        updateStroke(drawInfo);
                    } else if (drawInfo.getDrawType() == 10) {
                        drawInfo.getPath().lineTo(viewToImageX(curX), viewToImageY(curY));
                    }
                    // The item is drawn straight into the cache instead of rebuilding it, because
                    // it is the newest and belongs on top of everything already baked in.
                    synchronized (drawList) {
                        tempDrawList.remove(drawInfo);
                        drawList.add(drawInfo);
                        drawItem(cacheCanvas, drawInfo);
                    }
                }

                if (backForwardCallback != null) {
                    backForwardCallback.onDrawAdded();
                }

                invalidate();
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Uses rectF's right and bottom as the new point and startX and startY as the last accepted
     * point. Moves under 3 image pixels on both axes are ignored until one axis reaches the
     * threshold. Otherwise it adds a quadratic curve with its control at the old point, ending at
     * the midpoint. From (10, 10) to (16, 12) it adds quadTo(10, 10, 13, 11) and the old point
     * becomes (16, 12). The path therefore ends half a step behind the newest accepted point.
     */
    private void appendSmoothPoint(DrawInfo drawInfo) {
        float rl = drawInfo.getRectF().right;
        float rt = drawInfo.getRectF().bottom;
        float sx = drawInfo.getStartX();
        float sy = drawInfo.getStartY();
        float minus_x = Math.abs(rl - sx);
        float minus_y = Math.abs(rt - sy);

        float to_x = 3;
        float to_y = 3;
        if (minus_x >= to_x || minus_y >= to_y) {
            float cx = (rl + sx) / 2;
            float cy = (rt + sy) / 2;
            Path path0 = drawInfo.getPath();
            path0.quadTo(sx, sy, cx, cy);
            invalidate();
            drawInfo.setStartX(rl);
            drawInfo.setStartY(rt);
            return;
        }
    }

    /**
     * Treats rect's left and top as the tail and right and bottom as the tip, and rebuilds the
     * whole path on each event. Each head point is the tip minus the drag vector rotated by plus
     * or minus atan(2.5/4) and scaled to sqrt(2.5² + 4²) times the stroke width. The shaft points
     * use atan(1/3) and sqrt(10) times the stroke width. For stroke 4 that is about 32° and 18.9
     * pixels for the head, and about 18.4° and 12.6 pixels for the shaft. The closed polygon is
     * then filled by the fill paint.
     */
    private void buildArrowPath(DrawInfo drawInfo) {
        // 获取矩形边界
        int stroke_size = (int) (drawInfo.getPaint().getStrokeWidth());

        int left = drawInfo.getRect().left;
        int right = drawInfo.getRect().right;
        int top = drawInfo.getRect().top;
        int bottom = drawInfo.getRect().bottom;

        Path p = drawInfo.getPath();

        // 设置箭头角度变量
        double long_a = stroke_size * 4;// 箭头斜线像素长度
        double short_a = stroke_size * 2.5;
        double angle = Math.atan(short_a / long_a);// 弧度
        double arrow_length = Math.sqrt(short_a * short_a + long_a * long_a);

        double float_a = stroke_size * 3;// 尾部细实心半径
        double float_b = stroke_size * 1;// 尾部细实心半径
        double angle_s = Math.atan(float_b / float_a);// 弧度-细实心起始线角度
        double arrow_s_length = Math.sqrt(float_b * float_b + float_a * float_a);// 细实心的长度
        // 求起线两边的坐标
        double[] s1 = rotateVector(right - left, bottom - top, angle_s, true, arrow_s_length);
        double[] s2 = rotateVector(right - left, bottom - top, -angle_s, true, arrow_s_length);

        // 求箭头角度两边的坐标
        double[] e1 = rotateVector(right - left, bottom - top, angle, true, arrow_length);
        double[] e2 = rotateVector(right - left, bottom - top, -angle, true, arrow_length);

        int startLeft = new Double(right - s1[0]).intValue();
        int startRight = new Double(bottom - s1[1]).intValue();
        int startLeft1 = new Double(right - s2[0]).intValue();
        int startRight1 = new Double(bottom - s2[1]).intValue();

        int endLeft = new Double(right - e1[0]).intValue();
        int endRight = new Double(bottom - e1[1]).intValue();
        int endLeft1 = new Double(right - e2[0]).intValue();
        int endRight1 = new Double(bottom - e2[1]).intValue();

        p.reset();
        p.moveTo(right, bottom);// 箭头尖端
        p.lineTo(endLeft, endRight);// 箭头一侧
        p.lineTo(startLeft, startRight);
        p.lineTo(left, top);// 到起点
        p.lineTo(startLeft1, startRight1);
        p.lineTo(endLeft1, endRight1);// 箭头另一侧
        p.lineTo(right, bottom);// 回到箭头尖端
        p.close();
        invalidate();
    }

    /**
     * Applies the standard 2D rotation matrix, then rescales the result to the given length. When
     * normalize is false both components stay 0. A zero-length input gives a zero norm, and both
     * components come out NaN.
     */
    private double[] rotateVector(int x, int y, double angle, boolean normalize, double length) {
        // 绕起点坐标旋转向量
        double[] result = new double[2];

        // 计算旋转后的向量坐标
        double tx = Math.cos(angle) * x - Math.sin(angle) * y;
        double ty = x * Math.sin(angle) + y * Math.cos(angle);

        // 将旋转后的向量缩放到指定长度，否则结果保持为零
        if (normalize) {
            double norm = Math.sqrt(tx * tx + ty * ty);
            result[0] = tx / norm * length;
            result[1] = ty / norm * length;
        }

        return result;
    }

    /**
     * An empty list is a no-op, so the earlier snapshot in lastDrawList survives. The redo list
     * and the callbacks are left alone.
     */
    public void clearDrawList() {
        synchronized (drawList) {
            if (drawList.size() <= 0) {
                return;
            }
            synchronized (lastDrawList) {
                lastDrawList.clear();
                lastDrawList.addAll(drawList);
            }
            drawList.clear();
        }
        redrawCanvas(cacheCanvas);
        invalidate();
    }

    /**
     * Draws one item in image coordinates on whatever canvas it is given. The cache canvas is
     * unscaled, while the screen canvas has already been transformed by drawContent. Draw types
     * outside the listed cases draw nothing.
     */
    private void drawItem(Canvas canvas, DrawInfo drawInfo) {
        int drawType = drawInfo.getDrawType();
        switch (drawType) {
            case 0:
            case 6:
            case 7:
            case 10:
            case 11:
                if (drawInfo.getPath() != null && drawInfo.getPaint() != null) {
                    canvas.drawPath(drawInfo.getPath(), drawInfo.getPaint());
                }
                break;
            case 1:
                // The baseline sits half the stroke width below the start point; the text paint's
                // width is 5, so the offset is 2.5.
                canvas.drawText(drawInfo.getText(), drawInfo.getStartX(), drawInfo.getStartY() + drawInfo.getPaint().getStrokeWidth() / 2f, drawInfo.getPaint());
                break;
            case 2:
                canvas.drawOval(drawInfo.getRectF(), drawInfo.getPaint());
                break;
            case 3:
                canvas.drawLine(drawInfo.getRect().left, drawInfo.getRect().top, drawInfo.getRect().right, drawInfo.getRect().bottom, drawInfo.getPaint());
                break;
            case 4:
                canvas.drawRect(drawInfo.getRect(), drawInfo.getPaint());
                break;
        }
    }

    /**
     * A draw type not listed gets a default Paint.
     */
    private Paint createPaintForDrawType() {
        Paint paint = new Paint();
        switch (drawType) {
            case 0:
                paint = createFillPaint();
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
            case 7:
                paint = createBorderPaint();
                break;
            case 10:
                paint = createBevelStrokePaint();
                break;
            case 11:
                paint = createFilteredStrokePaint();
                break;
        }
        return paint;
    }

    private Paint createStrokePaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(drawColor);
        paint.setAlpha(penAlpha); // 使用用户透明度
        paint.setStrokeWidth(penSize);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Uses a fixed colour and ignores drawColor and penAlpha, unlike the other factories.
     */
    private Paint createBorderPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FAFAFA"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(penSize);
        return paint;
    }

    /**
     * Fill style is what turns the closed arrow outline from buildArrowPath into a solid shape.
     */
    private Paint createFillPaint() {
        Paint paint = createStrokePaint();
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private Paint createFilteredStrokePaint() {
        Paint paint = new Paint(4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(drawColor);
        paint.setAlpha(penAlpha);
        paint.setStrokeWidth(penSize);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * The stroke width of 5 does not affect the fill; drawItem reads it to offset the text
     * baseline.
     */
    private Paint createTextPaint() {
        Paint paint = createStrokePaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
        return paint;
    }

    /**
     * Bevel joins and square caps keep the corners of the straight-segment polyline used by type
     * 10 sharp.
     */
    private Paint createBevelStrokePaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(drawColor);
        paint.setAlpha(penAlpha);
        paint.setStrokeWidth(penSize);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        return paint;
    }


    /**
     * Type 7 uses the same smoothing as freehand and differs only in its paint.
     */
    private void updateStroke(DrawInfo drawInfo) {
        appendSmoothPoint(drawInfo);
    }

    /**
     * Checks each axis on its own. If the zoomed image is smaller than the view, it is kept fully
     * inside; otherwise it must cover the view with no gap. With a view width of 1000, imageWidth
     * 800 and offsetX 100: at scale 1, transX -150 becomes -100, which puts the left edge at 0. At
     * scale 2 the width is 1600, and transX -800 becomes 1000 - 100 - 1600 = -700, so the right
     * edge sits at 1000.
     */
    private void clampTranslation() {
        boolean modified = false;

        if (imageWidth * scale < getMeasuredWidth()) {
            if (transX + offsetX < 0) {
                transX = -offsetX;
                modified = true;
            } else if (transX + offsetX + imageWidth * scale > getMeasuredWidth()) {
                transX = getMeasuredWidth() - offsetX - imageWidth * scale;
                modified = true;
            }
        } else {
            if (transX + offsetX > 0) {
                transX = -offsetX;
                modified = true;
            } else if (transX + offsetX + imageWidth * scale < getMeasuredWidth()) {
                transX = getMeasuredWidth() - offsetX - imageWidth * scale;
                modified = true;
            }
        }

        if (imageHeight * scale < getMeasuredHeight()) {
            if (transY + offsetY < 0) {
                transY = -offsetY;
                modified = true;
            } else if (transY + offsetY + imageHeight * scale > getMeasuredHeight()) {
                transY = getMeasuredHeight() - offsetY - imageHeight * scale;
                modified = true;
            }
        } else {
            if (transY + offsetY > 0) {
                transY = -offsetY;
                modified = true;
            } else if (transY + offsetY + imageHeight * scale < getMeasuredHeight()) {
                transY = getMeasuredHeight() - offsetY - imageHeight * scale;
                modified = true;
            }
        }

        if (modified) {
            notifyTransformChanged();
        }
    }

    /**
     * The axis with the larger bitmap-to-view ratio limits the fit and fills the view; the other
     * axis is scaled by the same factor and centred. A 2000x1000 bitmap in a 1000x1000 view gives
     * fitScale 0.5, a 1000x500 fitted image and offsetY 250. scale and the pan are not reset here.
     */
    private void fitImageToView() {
        if (sourceBitmap == null || getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
            return;
        }
        int bitmapWidth = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();

        float widthRatio = bitmapWidth * 1.0f / getMeasuredWidth();
        float heightRatio = bitmapHeight * 1.0f / getMeasuredHeight();

        if (widthRatio > heightRatio) {
            fitScale = 1 / widthRatio;
            imageWidth = getMeasuredWidth();
            imageHeight = (int) (bitmapHeight * fitScale);
        } else {
            fitScale = 1 / heightRatio;
            imageWidth = (int) (bitmapWidth * fitScale);
            imageHeight = getMeasuredHeight();
        }

        offsetX = (getMeasuredWidth() - imageWidth) / 2f;
        offsetY = (getMeasuredHeight() - imageHeight) / 2f;
        // Replaces the cache with a clean copy of the source, so items already in drawList are
        // missing from it until redrawCanvas runs.
        resetCacheBitmap();
        notifyTransformChanged();
        magnifierRadius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4;
        magnifierPath = new Path();
        magnifierPath.addCircle(magnifierRadius, magnifierRadius, magnifierRadius, Path.Direction.CCW);
        magnifierOffsetX = (int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2 - magnifierRadius);
        CircleRenderer.setScale(DensityUtil.dp2px(getContext(), 1.0f) / fitScale);

        invalidate();
    }

    private void notifyTransformChanged() {
    }

    /**
     * Clears the canvas, paints the source, then replays every committed item in list order.
     * Because the cache is the same size as the source and unscaled, image coordinates map
     * directly onto it.
     */
    private void redrawCanvas(Canvas canvas) {
        if (canvas == null || sourceBitmap == null || drawList == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // 清空画布
        canvas.drawBitmap(sourceBitmap, 0, 0, null); // 绘制原始图像
        synchronized (drawList) {
            for (DrawInfo drawInfo : drawList) {
                drawItem(canvas, drawInfo);
            }
        }
    }

    /**
     * The old cache is recycled before being replaced, which is why onDraw checks isRecycled. The
     * RGB_565 copy has no alpha channel, so translucent strokes blend into an opaque image.
     */
    private void resetCacheBitmap() {
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
        }
        cacheBitmap = sourceBitmap.copy(Bitmap.Config.RGB_565, true);
        cacheCanvas = new Canvas(cacheBitmap);
    }
}
