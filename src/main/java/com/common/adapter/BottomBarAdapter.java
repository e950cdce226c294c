package com.common.adapter;

import java.util.List;
import java.util.Map;

import android.content.Context;

import com.bridetor.nxybank.LayoutIds;

/** Buttons of a bottom bar: each item a map with "icon" (drawable id) and "title". */
public class BottomBarAdapter extends GridItemAdapter {
	public BottomBarAdapter(Context context, List<Map<String, Object>> items) {
		super(context, items, LayoutIds.item_bottom);
	}
}
