/*
 * TextView that resizes its compound drawables from per-side width and height attributes read at
 * construction. A drawable set in XML gets bounds 0,0,w,h when both of its sizes are given.
 * Otherwise it keeps the bounds it already has. Drawables set later are not resized.
 */
package com.belvetro.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvetro.baselib.StyleableIds;

public class TextViewPlus extends AppCompatTextView {
	/**
	 * -1 marks a size not given in the attributes.
	 */
	private int leftHeight = -1;
	private int leftWidth = -1;
	private int rightHeight = -1;
	private int rightWidth = -1;
	private int topHeight = -1;
	private int topWidth = -1;
	private int bottomHeight = -1;
	private int bottomWidth = -1;

	public TextViewPlus(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}

	public TextViewPlus(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs, defStyleAttr);
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.TextViewPlus, defStyleAttr, 0);
		if (ta != null) {
			// getIndexCount covers only the attributes actually present, so absent sizes stay -1.
			int n = ta.getIndexCount();
			for (int i = 0; i < n; i++) {
				int attr = ta.getIndex(i);
				if (attr == StyleableIds.TextViewPlus_bottom_height) {
					bottomHeight = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_bottom_width) {
					bottomWidth = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_left_height) {
					leftHeight = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_left_width) {
					leftWidth = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_right_height) {
					rightHeight = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_right_width) {
					rightWidth = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_top_height) {
					topHeight = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_top_width) {
					topWidth = ta.getDimensionPixelSize(attr, -1);
				} else if (attr == StyleableIds.TextViewPlus_top_width) {
					topWidth = ta.getDimensionPixelSize(attr, -1);
				}
			}
			// Returned in the order left, top, right, bottom, which is the index setDrawableBounds
			// switches on.
			Drawable[] drawables = getCompoundDrawables();
			int index = 0;
			for(Drawable d : drawables)
				setDrawableBounds(d, index++);
			// setCompoundDrawables keeps each drawable's current bounds instead of resetting them
			// to intrinsic size, so the new sizes take effect.
			setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
			ta.recycle();
		}
	}

	private void setDrawableBounds(Drawable drawable, int index) {
		if (drawable != null) {
			int h = -1;
			int w = -1;
			switch (index) {
				case 0:
					h = leftHeight;
					w = leftWidth;
					break;
				case 1:
					h = topHeight;
					w = topWidth;
					break;
				case 2:
					h = rightHeight;
					w = rightWidth;
					break;
				case 3:
					h = bottomHeight;
					w = bottomWidth;
					break;
			}
			// Both sizes are needed: left_width 24 px alone leaves the left drawable at its
			// existing bounds.
			if (w != -1 && h != -1)
				drawable.setBounds(0, 0, w, h);
		}
	}
}
