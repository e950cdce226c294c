/*
 * A grid used as a single-row bottom menu.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 底部菜单: 一行, 每项一列
 */
public class BottomBar extends GridView {

	public BottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The column count equals the item count, so every item sits in one row. The minimum of 1
		// keeps the count valid for an empty adapter; the adapter must not be null.
		setNumColumns(Math.max(1, adapter.getCount()));
		super.setAdapter(adapter);
	}
}
