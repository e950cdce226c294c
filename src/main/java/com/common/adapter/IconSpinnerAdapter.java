package com.common.adapter;

import java.util.List;

import android.content.Context;

/** A SpinnerAdapter whose closed spinner always shows the icon. */
public class IconSpinnerAdapter extends SpinnerAdapter {
	public IconSpinnerAdapter(Context context, List<String> items) {
		super(context, items);
		setShowIcon(true);
	}
}
