/*
 * Library ButtonView preset with this app's btn_type_1_freeze image. Each of the three
 * constructors sets the image right after the superclass constructor, so views built from XML or
 * from code look the same.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bridetor.nxybank.DrawableIds;

public class ButtonView extends com.common.view.ButtonView {

	public ButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setFreezeImage(DrawableIds.btn_type_1_freeze);
	}

	public ButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setFreezeImage(DrawableIds.btn_type_1_freeze);
	}

	public ButtonView(Context context) {
		super(context);
		this.setFreezeImage(DrawableIds.btn_type_1_freeze);
	}
}
