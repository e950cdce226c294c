/*
 * Library SpinnerView preset with this app's table_item and spinner_narrow images, set in its
 * single constructor, which takes XML attributes.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bridetor.nxybank.DrawableIds;

public class SpinnerView extends com.common.view.SpinnerView {

	public SpinnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setSpinnerImages(DrawableIds.table_item, DrawableIds.spinner_narrow);
	}
}
