/*
 * Fills a spinner from a list of strings. getView builds the closed spinner and getDropDownView
 * the open list, both through row. row inflates or reuses a view, sets the text and the optional
 * size, and shows or hides the icon view.
 */
package com.common.adapter;

import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

/**
 * Text rows of an android.widget.Spinner; the closed spinner may show an icon (its arrow) beside
 * the text. getSelectedItem() of the spinner gives the text.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {
	private final Context context;
	private boolean showIcon;
	private int iconRes;
	private int textSize;
	private int dropDownLayout = LayoutIds.view_spinner_item;

	public SpinnerAdapter(Context context, List<String> items) {
		super(context, LayoutIds.view_spinner_item, items);
		this.context = context;
	}

	public void setShowIcon(boolean show) {
		showIcon = show;
	}

	public void setIconResource(int res) {
		iconRes = res;
	}

	public void setIcon(int res) {
		setIconResource(res);
	}

	/** Text size in sp. */
	public void setTextSize(int sp) {
		textSize = sp;
	}

	@Override
	public void setDropDownViewResource(int resource) {
		super.setDropDownViewResource(resource);
		// Kept because row inflates the drop-down layout itself instead of using the superclass's
		// view.
		dropDownLayout = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The icon shows only when it is switched on and given a resource; IconSpinnerAdapter
		// switches it on, yet while iconRes is still 0 no icon appears.
		return row(position, convertView, parent, LayoutIds.view_spinner_item, showIcon && iconRes != 0);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// The open list never shows the icon.
		return row(position, convertView, parent, dropDownLayout, false);
	}

	private View row(int position, View convertView, ViewGroup parent, int layout, boolean withIcon) {
		View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
		TextView text = (TextView) view.findViewById(android.R.id.text1);
		text.setText(getItem(position));
		// The default 0 leaves the layout's own size.
		if (textSize > 0) {
			text.setTextSize(textSize);
		}
		ImageView icon = (ImageView) view.findViewById(ViewIds.icon);
		// Layouts without this view are left alone.
		if (icon != null) {
			icon.setVisibility(withIcon ? View.VISIBLE : View.GONE);
			if (withIcon) {
				icon.setImageResource(iconRes);
			}
		}
		return view;
	}
}
