/*
 * Subclass of the shared TabBar that sets this app's normal and selected images for the left and
 * right tabs, right after the parent constructor, so bars inflated from layouts get them.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bridetor.nxybank.DrawableIds;

public class TabBar extends com.common.view.TabBar {

	/**
	 * 底部导航条
	 * 
	 * @param context
	 * @param attr
	 */
	public TabBar(Context context, AttributeSet attr) {
		super(context, attr);
		setLeftTabImages(DrawableIds.tab_left_normal, DrawableIds.tab_left_select);
		setRightTabImages(DrawableIds.tab_right_normal, DrawableIds.tab_right_select);
	}
}
