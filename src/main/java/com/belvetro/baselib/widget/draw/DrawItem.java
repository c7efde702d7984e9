/*
 * Holds one annotation: its tool code, paint, path, start and end bounds in image pixels, and the
 * last smoothing sample or text anchor. DrawImageView creates it on touch down, changes it in
 * place while the finger moves, and replays it from its history list.
 */
package com.belvetro.baselib.widget.draw;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class DrawItem {

    private String text;
    /**
     * Last sample folded into the quad path; for text it is the draw position.
     */
    private float lastX;
    private float lastY;
    private int type;
    private Path path;
    private Paint paint;
    /**
     * left/top is the press point and right/bottom the current or final finger point, not sorted.
     * The Rect holds truncated values used by lines, rects and arrows; the RectF keeps fractions
     * for ovals and smoothing.
     */
    private Rect bounds;
    private RectF boundsF;
    private List items = new ArrayList();

    public int getType() {
        return type;
    }

    public Paint getPaint() {
        return paint;
    }

    public Path getPath() {
        return path;
    }

    public Rect getBounds() {
        return bounds;
    }

    public RectF getBoundsF() {
        return boundsF;
    }


    public float getLastX() {
        return lastX;
    }

    public float getLastY() {
        return lastY;
    }

    public String getText() {
        return text;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setBoundsF(RectF boundsF) {
        this.boundsF = boundsF;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }
}
