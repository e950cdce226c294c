/*
 * Shows the ticket price from the price response and sets up the reservation button to match. A
 * readable ticket_price is shown in yuan and copied into the bundle that OpenOrderFillListener
 * passes on. A null response shows "无", shows a toast and installs ErrorToastListener.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONObject;

/**
 * 门票价格回调
 */
class TicketPriceCallback implements JsonCallback {

	final GardenMainActivity activity;

	TicketPriceCallback(GardenMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(JSONObject json) {
		Logger.error("GardenMainActivity>>>>>>>>1", "开始");
		if (json != null) {
			Bundle bundle = new Bundle();
			try {
				Logger.error("GardenMainActivity>>>>>>>>", json.toString());
				String sdPrice = json.getString("ticket_price");
				activity.newPriceView.setText("¥"
						+ MoneyUtils.toYuan(sdPrice));
				bundle.putString("ticket_price", MoneyUtils.toYuan(sdPrice));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The listener is set even when reading the price failed, in which case the bundle has
			// no ticket_price.
			activity.reservationButton.setOnClickListener(new OpenOrderFillListener(this, bundle));
		} else {
			Logger.error("GardenMainActivity>>>>>>>>", "ret========null"
					+ null);
			activity.newPriceView.setText("无");
			ToastHelper.showSuccess(activity, "获取数据异常，请刷新页面！");
			activity.reservationButton.setOnClickListener(new ErrorToastListener(this));
		}
	}
}
