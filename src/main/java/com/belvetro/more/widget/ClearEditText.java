/*
 * Turns an edit text into one that shows a clear icon at its right end while it has focus and
 * text, and empties itself when a touch is released over that icon. The constructor picks and
 * sizes the icon, then registers the view as its own focus listener and text watcher. Both
 * callbacks go through setClearIconVisible, which swaps only the right compound drawable between
 * the icon and null. onTouchEvent reads that right slot to tell whether the icon is currently
 * shown.
 */
package com.belvetro.more.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvetro.more.DrawableIds;
import com.belvetro.more.StyleableIds;

/**
 * 可以一键清除内容的EditText
 * # 实现文本发生变化、焦点变化两个监听接口
 * # 在EditText右侧添加一个删除按钮
 * # 抬起时判断按下时位置，比较后清空内容
 * # 内容为空时隐藏删除按钮
 */
public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText
        implements View.OnFocusChangeListener, TextWatcher {
    //删除按钮的引用
    private Drawable clearDrawable;
    //删除按钮的宽和高
    private int drawableWidth, drawableHeight;
    //删除按钮与控件左右边界的间距
    private int drawablePadding;


    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        //获取EditText四周的drawable
        Drawable[] compoundDrawables = getCompoundDrawables();
        //获取EditText的DrawableRight,获取不到时使用默认的图片
        clearDrawable = compoundDrawables[2];
        //获取EditText的DrawablePadding
        drawablePadding = getCompoundDrawablePadding();
        //初始化TypedArray引用
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ClearEditText, defStyleAttr, 0);
        if (typedArray != null) {
            drawableWidth = typedArray.getDimensionPixelSize(StyleableIds.ClearEditText_drawable_width, 0);
            drawableHeight = typedArray.getDimensionPixelSize(StyleableIds.ClearEditText_drawable_height, 0);
            if (clearDrawable == null) {
                // The icon is loaded only when the layout gave no right drawable, from the
                // clear_drawable attribute or else the bundled default.
                clearDrawable = getResources().getDrawable(typedArray.getResourceId(StyleableIds.ClearEditText_clear_drawable, DrawableIds.ic_edit_clear));
            }
            typedArray.recycle();
            // A size of 0 means the attribute was absent, so the icon's intrinsic size is used
            // instead.
            if (drawableWidth == 0) {
                drawableWidth = clearDrawable.getIntrinsicWidth();
            }
            if (drawableHeight == 0) {
                drawableHeight = clearDrawable.getIntrinsicHeight();
            }
            // Bounds are shifted left by the drawable padding; with padding 8 and width 24 the
            // icon spans -8 to 16 in its slot.
            clearDrawable.setBounds(0 - drawablePadding, 0, drawableWidth - drawablePadding, drawableHeight);
            //设置EditText的DrawableRight
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], clearDrawable, compoundDrawables[3]);
        }
        // Starts hidden. Replacing the focus listener set below with another would stop the icon
        // reacting to focus.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //焦点落到当前控件，并且有文本时显示x按钮
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        }
        //否则隐藏刚才已经显示的x按钮
        else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //发生文本变化时显示或隐藏x按钮
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果删除按钮不存在，就不进行触摸事件的处理
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Hit test on release: with width 600, right padding 20, intrinsic width 24 and
                // padding 8, x must lie strictly between 548 and 588.
                if (event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth() - drawablePadding &&
                        event.getX() < getWidth() - getPaddingRight() + drawablePadding) {
                    // Emptying the text fires onTextChanged with length 0, which hides the icon.
                    setText("");
                }
            }
        }
        // The event still reaches the superclass, so normal cursor handling runs after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 设置右侧删除按钮是否显示
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3]);
    }

}
