/*
 * An EditText that shows a delete icon in the right compound-drawable slot while it has focus and
 * text; touching the icon clears the text. Text and focus changes both re-evaluate the icon.
 * Nothing appears until setDeleteIcon is called.
 */
package com.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带删除图标的输入框: 有焦点且有内容时右侧显示删除图标, 点击清空
 */
public class EditTextWithDelete extends EditText {
	private Drawable deleteIcon;

	public EditTextWithDelete(Context context) {
		super(context);
	}

	public EditTextWithDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextWithDelete(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDeleteIcon(int resId) {
		deleteIcon = getResources().getDrawable(resId);
		// setCompoundDrawables does not size its drawables, so the bounds are set here to the
		// icon's intrinsic size.
		deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
		updateIcon();
	}

	private void updateIcon() {
		// Also covers calls from onTextChanged before any icon has been set.
		if (deleteIcon == null) {
			return;
		}
		Drawable[] d = getCompoundDrawables();
		// The left, top and bottom drawables are kept; only the right slot changes.
		setCompoundDrawables(d[0], d[1], isFocused() && length() > 0 ? deleteIcon : null, d[3]);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		updateIcon();
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		updateIcon();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The icon is hit when x lies beyond width - paddingRight - iconWidth. For example, with
		// width 400, padding 10 and icon 40, any x above 350 counts.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == deleteIcon && deleteIcon != null
				&& event.getX() > getWidth() - getPaddingRight() - deleteIcon.getIntrinsicWidth()) {
			// Clearing the text calls onTextChanged, which hides the icon again.
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
