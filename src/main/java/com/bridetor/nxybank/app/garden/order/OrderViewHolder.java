/*
 * Caches the child views of one order row, so OrderAdapter.getView looks them up once per inflated
 * row and reuses them through the view tag.
 */
package com.bridetor.nxybank.app.garden.order;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 全部订单视图持有者
 */
class OrderViewHolder {
	TextView titleText;

	TextView dateText;

	TextView numberText;

	TextView moneyText;

	TextView outDateText;

	TextView conversionCodeText;

	TextView buyNumberText;

	TextView stateText;

	TextView flowNoText;

	ImageView cancelIcon;

	ImageView payStateIcon;

	ImageView delayIcon;
}
