/*
 * Per-row cache of the image and two text views that MoreServiceAdapter binds, kept as the row's
 * tag.
 */
package com.bridetor.nxybank.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MoreServiceViewHolder {
	public ImageView icon;
	public TextView titleView;
	public TextView infoView;
	final MoreServiceAdapter adapter;

	MoreServiceViewHolder(MoreServiceAdapter adapter) {
		this.adapter = adapter;
	}
}
