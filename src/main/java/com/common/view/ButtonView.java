/*
 * A Button whose background is built from drawable ids: an optional pressed image and a normal
 * image combined into a state list, plus a freeze image shown while disabled. setEnabled saves the
 * current background before freezing and puts it back on re-enable.
 */
package com.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 按钮: 普通/按下图片, 不可用时显示冻结图片
 */
public class ButtonView extends Button {
	private int normalImage;
	private int selectedImage;
	private int freezeImage;
	/** 冻结前的背景, 恢复可用时还原 */
	private Drawable enabledBackground;

	public ButtonView(Context context) {
		super(context);
	}

	public ButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setFreezeImage(int resId) {
		freezeImage = resId;
	}

	public void setSelectedImage(int resId) {
		selectedImage = resId;
		updateImages();
	}

	public void setNormalImage(int resId) {
		normalImage = resId;
		updateImages();
	}

	private void updateImages() {
		// No background is built until a normal image is set. Each setter rebuilds, so the normal
		// and pressed images can be set in either order.
		if (normalImage == 0) {
			return;
		}
		StateListDrawable drawable = new StateListDrawable();
		if (selectedImage != 0) {
			drawable.addState(new int[] { android.R.attr.state_pressed }, getResources().getDrawable(selectedImage));
		}
		// The empty state set matches every state, so it has to come after the pressed entry; a
		// StateListDrawable uses the first entry that matches.
		drawable.addState(new int[0], getResources().getDrawable(normalImage));
		setBackgroundDrawable(drawable);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// The swap runs only on a real change of state. Disabling twice would otherwise overwrite
		// the saved background with the freeze image.
		if (freezeImage != 0 && enabled != isEnabled()) {
			if (enabled) {
				setBackgroundDrawable(enabledBackground);
			} else {
				enabledBackground = getBackground();
				setBackgroundResource(freezeImage);
			}
		}
		super.setEnabled(enabled);
	}
}
