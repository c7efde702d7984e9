/*
 * Provides a floating vertical toolbar of eight rows: a drag handle and seven tool buttons. The
 * user can drag it around the screen, and taps on a row reach a callback. The view intercepts
 * every touch, so each event goes through dispatchTouchEvent and then onTouchEvent.
 * dispatchTouchEvent records raw pointer positions and routes a press, plus its release if the
 * pointer moved less than 50 px, to the row under it via dispatchToChild. onTouchEvent moves the
 * whole view by the pointer delta and keeps it on screen. Each row's onTouch swaps highlight icons
 * and calls the callback. The previous and next flags control both routing and icon choice.
 */
package com.belvetro.more.widget.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public class DraggingButton extends LinearLayout implements View.OnTouchListener {

    private ImageView dragIcon;
    private ImageView eraserIcon;
    private ImageView previousIcon;
    private ImageView nextStepIcon;
    private ImageView deleteIcon;
    private ImageView brushIcon;
    private ImageView shareIcon;
    private ImageView demoIcon;
    private RelativeLayout dragLayout;
    private RelativeLayout eraserLayout;
    private RelativeLayout previousLayout;
    private RelativeLayout nextStepLayout;
    private RelativeLayout deleteLayout;
    private RelativeLayout brushLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout demoLayout;

    /**
     * The raw pointer position at the previous down or move; onTouchEvent resets it after each
     * move, so every move applies only the change since the last event.
     */
    private int touchOffsetX = 0;
    private int touchOffsetY = 0;
    private int downX = 0;
    private int downY = 0;

    /**
     * The latest raw position seen by dispatchTouchEvent; on release it is compared with
     * downRawX/downRawY to tell a tap from a drag.
     */
    private int rawX = 0;
    private int rawY = 0;

    private int downRawX = 0;
    private int downRawY = 0;

    /**
     * Proposed right and bottom edges, computed and clamped during a move.
     */
    private int right;
    private int bottom;
    /**
     * Fallback sizes; the constructor replaces them with the real screen size through
     * updateScreenSize.
     */
    private int screenWidth = 1080;
    private int screenHeight = 1920;

    /**
     * The view's current left and top position; onLayout and each move place the view here. The
     * initial top depends on orientation at construction time.
     */
    private int leftMargin = SizeUtils.dp2px(9);
    private int topMargin = SizeUtils.dp2px(ScreenUtils.isLandscape() ? 105 : 103);

    /**
     * Both flags start false and change only through setGoBack and setNextStepEnabled. While a
     * flag is false, dispatchToChild swallows touches on that row and updateIcons shows its
     * disabled icon.
     */
    private boolean nextEnabled = false;

    private boolean previousEnabled = false;

    private DragButtonCallback callback;

    /**
     * One method per tool row; the drag row toggles the toolbar instead of calling back.
     */
    public interface DragButtonCallback {
        void onEraser();

        void onDelete();

        void onDemo();

        void onShare();

        void onBrush();

        void onNextStep();

        void onPrevious();
    }

    public DraggingButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root makes the rows children of this layout; bindViews must
        // follow, since it finds them in the inflated tree.
        View view = View.inflate(context, LayoutIds.drag_button_layout, this);
        bindViews(view);
        updateScreenSize();
    }

    private void updateScreenSize() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }

    private void bindViews(View view) {
        dragLayout = (RelativeLayout) view.findViewById(ViewIds.re_toolbar_icon_drag);
        eraserLayout = (RelativeLayout) view.findViewById(ViewIds.re_toolbar_icon_eraser);
        previousLayout = (RelativeLayout) view.findViewById(ViewIds.re_toolbar_icon_previous_normal);
        deleteLayout = (RelativeLayout) view.findViewById(ViewIds.re_navigationbar_icon_delete);
        shareLayout = (RelativeLayout) view.findViewById(ViewIds.re_toolbar_icon_share);
        demoLayout = (RelativeLayout) view.findViewById(ViewIds.re_toolbar_icon_demo);
        brushLayout = (RelativeLayout) view.findViewById(ViewIds.re_toolbar_icon_brush);
        nextStepLayout = (RelativeLayout) view.findViewById(ViewIds.re_toolbar_icon_next_step_disabled);

        dragIcon = view.findViewById(ViewIds.toolbar_icon_drag);
        eraserIcon = view.findViewById(ViewIds.toolbar_icon_eraser);
        previousIcon = view.findViewById(ViewIds.toolbar_icon_previous_normal);
        deleteIcon = view.findViewById(ViewIds.navigationbar_icon_delete);
        shareIcon = view.findViewById(ViewIds.toolbar_icon_share);
        demoIcon = view.findViewById(ViewIds.toolbar_icon_demo);
        brushIcon = view.findViewById(ViewIds.toolbar_icon_brush);
        nextStepIcon = view.findViewById(ViewIds.toolbar_icon_next_step_disabled);

        // All eight rows share this listener; onTouch tells them apart by view id.
        dragLayout.setOnTouchListener(this);
        eraserLayout.setOnTouchListener(this);
        previousLayout.setOnTouchListener(this);
        deleteLayout.setOnTouchListener(this);
        shareLayout.setOnTouchListener(this);
        demoLayout.setOnTouchListener(this);
        brushLayout.setOnTouchListener(this);
        nextStepLayout.setOnTouchListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event always reaches super afterwards; because onInterceptTouchEvent returns true,
        // that means onTouchEvent, which performs the drag.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                rawX = downRawX;
                rawY = downRawY;

                // A press is always routed to a row, so its highlight appears at once.
                dispatchToChild(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                rawX = (int) ev.getRawX();
                rawY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_UP:

                // rawX and rawY still hold the last move position here, because the release
                // position is stored only afterwards. With a press at (100, 200) and a last move
                // at (130, 260), dy is 60, so the release is not routed and no tool fires. A
                // tracked position of exactly (0, 0) is also routed.
                if ((Math.abs(rawX - downRawX) < 50 && Math.abs(rawY - downRawY) < 50) || (rawX == 0 && rawY == 0)) {
                    dispatchToChild(ev);
                }
                // Runs on every release, tap or drag, putting all icons except the eraser back to
                // their resting state.
                updateIcons();
                rawX = (int) ev.getRawX();
                rawY = (int) ev.getRawY();

                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Row index is y divided by the drag row height, in this fixed order; dp2px(50) is the fallback
     * before layout. For example, with a height of 100, y 150 hits the eraser and y 350 hits next.
     * A disabled previous or next row, or y past eight rows, is consumed without effect.
     */
    public boolean dispatchToChild(MotionEvent ev) {
        float y = ev.getY();
        // Every row is taken to be as tall as the drag row.
        int min = dragLayout.getHeight();
        if (min == 0) {
            min = (int) ConvertUtils.dp2px(50);
        }
        if (y >= 0 && y <= min) {
            return dragLayout.dispatchTouchEvent(ev);
        } else if (y > min && y <= min * 2) {
            return eraserLayout.dispatchTouchEvent(ev);
        } else if (y > min * 2 && y <= min * 3) {
            if (previousEnabled) {
                return previousLayout.dispatchTouchEvent(ev);
            }
            return true;
        } else if (y > min * 3 && y <= min * 4) {
            if(nextEnabled){
                return nextStepLayout.dispatchTouchEvent(ev);
            }
            return true;
        } else if (y > min * 4 && y <= min * 5) {
            return deleteLayout.dispatchTouchEvent(ev);
        } else if (y > min * 5 && y <= min * 6) {
            return brushLayout.dispatchTouchEvent(ev);
        } else if (y > min * 6 && y <= min * 7) {
            return shareLayout.dispatchTouchEvent(ev);
        } else if (y > min * 7 && y <= min * 8) {
            return demoLayout.dispatchTouchEvent(ev);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // When the bounds change, the view moves itself back to leftMargin/topMargin, keeping its
        // size, before super lays out the rows. A width of 60 and a leftMargin of 27 place it from
        // 27 to 87.
        if (changed) {
            int width = getWidth();
            int height = getHeight();
            int layoutBottom = topMargin + height;
            int layoutRight = leftMargin + width;
            layout(leftMargin, topMargin, layoutRight, layoutBottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press position is the reference for the first move's delta.
                touchOffsetX = (int) event.getRawX();
                touchOffsetY = (int) event.getRawY();
                downX = touchOffsetX;
                downY = touchOffsetY;
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = (int) event.getRawX() - touchOffsetX;
                int offsetY = (int) event.getRawY() - touchOffsetY;
                // The new box is the current box shifted by the delta: left 100, width 60 and a
                // delta of +20 give left 120 and right 180.
                leftMargin = getLeft() + offsetX;
                topMargin = getTop() + offsetY;
                // 下面判断移动是否超出屏幕
                right = getRight() + offsetX;
                bottom = getBottom() + offsetY;
                // Both horizontal clamps keep the width unchanged: the left edge is pinned to 0,
                // or the right edge to the screen width.
                if (leftMargin < 0) {
                    leftMargin = 0;
                    right = getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    leftMargin = right - getWidth();
                }
                // The top limit depends on isPortrait(): dp2px(80) or dp2px(25).
                int defaultTopMargin = ScreenUtils.isPortrait() ? SizeUtils.dp2px(80) : SizeUtils.dp2px(25);
                if (topMargin < defaultTopMargin) {
                    topMargin = defaultTopMargin;
                    bottom = topMargin + getHeight();
                }
                // When isLandscape() is true, an extra toolbar width is kept free on the right. Because of
                // the else-if, the bottom clamp runs only when this check does not apply.
                if (ScreenUtils.isLandscape() && right + getWidth() > screenWidth) {
                    // Here right is pulled in by one width, and leftMargin is set one width
                    // further left, which keeps the width.
                    right = screenWidth - getWidth();
                    leftMargin = right - getWidth();
                } else if (bottom > screenHeight) {
                    bottom = screenHeight;
                    topMargin = bottom - getHeight();
                }

                // Applied at once; onLayout then sees the same margins, so the view is not pulled
                // back.
                layout(leftMargin, topMargin, right, bottom);
                // Moves the reference to this event, so the next delta is measured from here
                // rather than from the press.
                touchOffsetX = (int) event.getRawX();
                touchOffsetY = (int) event.getRawY();
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == ViewIds.re_toolbar_icon_drag) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser);
                dragIcon.setBackgroundResource(DrawableIds.toolbar_icon_drag_highlight);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                dragIcon.setBackgroundResource(DrawableIds.toolbar_icon_drag);
                if (eraserLayout.getVisibility() == View.VISIBLE) {
                    eraserLayout.setVisibility(GONE);
                    previousLayout.setVisibility(View.GONE);
                    deleteLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                    demoLayout.setVisibility(View.GONE);
                    brushLayout.setVisibility(View.GONE);
                    nextStepLayout.setVisibility(View.GONE);
                } else {
                    eraserLayout.setVisibility(VISIBLE);
                    previousLayout.setVisibility(VISIBLE);
                    deleteLayout.setVisibility(VISIBLE);
                    shareLayout.setVisibility(VISIBLE);
                    demoLayout.setVisibility(VISIBLE);
                    brushLayout.setVisibility(VISIBLE);
                    nextStepLayout.setVisibility(VISIBLE);
                    int totalHeight = dragLayout.getHeight() * 8;
                    int bottom = getTop() + totalHeight;
                    if (bottom > screenHeight) {
                        topMargin = screenHeight - dragLayout.getHeight() * 8;
                    }
                }
            }

        } else if (v.getId() == ViewIds.re_toolbar_icon_eraser) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser_highlight);
            }
            if(callback != null){
                callback.onEraser();
            }
        } else if (v.getId() == ViewIds.re_toolbar_icon_previous_normal) {
            // Pressing any row other than the eraser resets the eraser icon, which clears its
            // highlight.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                previousIcon.setBackgroundResource(DrawableIds.toolbar_icon_previousl_highlight);
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                previousIcon.setBackgroundResource(DrawableIds.toolbar_icon_previous_normal);
                if(callback != null){
                    callback.onPrevious();
                }
            }
        } else if (v.getId() == ViewIds.re_toolbar_icon_next_step_disabled) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser);
                nextStepIcon.setBackgroundResource(DrawableIds.toolbar_icon_next_step_highlight);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                nextStepIcon.setBackgroundResource(DrawableIds.toolbar_icon_next_step_disabled);
                if(callback != null){
                    callback.onNextStep();
                }
            }
        } else if (v.getId() == ViewIds.re_navigationbar_icon_delete) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser);
                deleteIcon.setBackgroundResource(DrawableIds.toolbar_icon_delete_highlight);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                deleteIcon.setBackgroundResource(DrawableIds.navigationbar_icon_delete);
                if(callback != null){
                    callback.onDelete();
                }
            }
        } else if (v.getId() == ViewIds.re_toolbar_icon_brush) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser);
                brushIcon.setBackgroundResource(DrawableIds.toolbar_icon_brush_highlight);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                brushIcon.setBackgroundResource(DrawableIds.toolbar_icon_brush);
                if(callback != null){
                    callback.onBrush();
                }
            }
        } else if (v.getId() == ViewIds.re_toolbar_icon_share) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser);
                shareIcon.setBackgroundResource(DrawableIds.toolbar_icon_share_highlight);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                shareIcon.setBackgroundResource(DrawableIds.toolbar_icon_share);
                if(callback != null){
                    callback.onShare();
                }
            }
        } else if (v.getId() == ViewIds.re_toolbar_icon_demo) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                eraserIcon.setBackgroundResource(DrawableIds.toolbar_icon_eraser);
                demoIcon.setBackgroundResource(DrawableIds.toolbar_icon_demo_highlight);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                demoIcon.setBackgroundResource(DrawableIds.toolbar_icon_demo);
                if(callback != null){
                    callback.onDemo();
                }
            }
        }
        return false;
    }

    /**
     * Resets every icon except the eraser. The previous and next icons follow their enabled flags
     * rather than a fixed image.
     */
    private void updateIcons() {
        dragIcon.setBackgroundResource(DrawableIds.toolbar_icon_drag);
        if(previousEnabled){
            previousIcon.setBackgroundResource(DrawableIds.toolbar_icon_previous_normal);
        }else {
            previousIcon.setBackgroundResource(DrawableIds.toolbar_icon_previous_disabled);
        }
        if(nextEnabled){
            nextStepIcon.setBackgroundResource(DrawableIds.toolbar_icon_next_step_normal);
        }else{
            nextStepIcon.setBackgroundResource(DrawableIds.toolbar_icon_next_step_disabled);
        }
        deleteIcon.setBackgroundResource(DrawableIds.navigationbar_icon_delete);
        brushIcon.setBackgroundResource(DrawableIds.toolbar_icon_brush);
        shareIcon.setBackgroundResource(DrawableIds.toolbar_icon_share);
        demoIcon.setBackgroundResource(DrawableIds.toolbar_icon_demo);
    }

    /**
     * Returns without change when called before bindViews has run. The flag also decides whether
     * the previous row receives touches at all.
     */
    public void setGoBack(boolean can){
        if(previousIcon == null){
            return;
        }
        previousEnabled = can;
        if(can){
            previousIcon.setBackgroundResource(DrawableIds.toolbar_icon_previous_normal);
        }else{
            previousIcon.setBackgroundResource(DrawableIds.toolbar_icon_previous_disabled);
        }
    }

    /**
     * Same pattern as setGoBack, for the next-step row.
     */
    public void setNextStepEnabled(boolean enable){
        if(nextStepIcon == null){
            return;
        }
        nextEnabled = enable;
        if(enable){
            nextStepIcon.setBackgroundResource(DrawableIds.toolbar_icon_next_step_normal);
        }else {
            nextStepIcon.setBackgroundResource(DrawableIds.toolbar_icon_next_step_disabled);
        }
    }

    /**
     * A null callback is accepted; each call site in onTouch checks for null first.
     */
    public void setDragButtonCallback(DragButtonCallback callback) {
        this.callback = callback;
    }
}
