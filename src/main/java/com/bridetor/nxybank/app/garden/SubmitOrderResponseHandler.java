/*
 * Turns the payment reply into the next screen. An ec of "000000" with orderState "30" opens
 * PayForFailureActivity with errorMessage, and other states with that ec open
 * PayForSuccessActivity with orderState, ticket_key and order_nbr. Any other ec opens the failure
 * screen with em, and a null reply shows a toast with the session em value instead.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitOrderResponseHandler implements JsonCallback {

	final SubmitOrderClickListener owner;

	SubmitOrderResponseHandler(SubmitOrderClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(JSONObject ret) {
		Logger.error("qgy", "" + SessionStore.getValue(
				"ec"));
		Logger.error("qgy", "" + SessionStore.getValue(
				"em"));
		if (ret != null) {
			Logger.error("PaymentDetailActivity>>>>>>>>111", ret
					.toString());
			try {

				// A reply without ec throws here, and so does one that lacks errorMessage,
				// orderState, ticket_key or order_nbr on its success path. The outer catch logs
				// the error, no screen opens, and the button is re-enabled.
				if (ret.getString("ec").equals("000000")) {// 判断是否支付成功

					// 判断订单状态
					if (ret.getString("orderState").equals("30")) {
						Bundle bundle = new Bundle();
						bundle.putString("em",
								ret.getString("errorMessage"));
						ActivityNavigator // 支付失败跳转
								.start(owner.activity,
										PayForFailureActivity.class, bundle);
						return;
					}
					Logger.error(
							"PaymentDetailActivity>>>>>>>>2222",
							ret.toString());
					Logger.error(
							"PaymentDetailActivity>>>>>>>>333",
							ret.getString("order_nbr"));
					Logger.error(
							"qgy",
							"order_nbr===="
									+ ret.getString("order_nbr"));
					Bundle bundle = new Bundle();
					bundle.putString("orderState",
							ret.getString("orderState"));
					bundle.putString("ticket_key",
							ret.getString("ticket_key"));
					bundle.putString("order_nbr",
							ret.getString("order_nbr"));
					ActivityNavigator // 支付成功跳转
							.start(owner.activity,
									PayForSuccessActivity.class, bundle);
				} else if (!ret.getString("ec").equals("000000")) {
					Bundle bundle = new Bundle();
					// A missing em still leads to the failure screen, with an empty bundle.
					try {
						bundle.putString("em", ret.getString("em"));
					} catch (JSONException e) {
						e.printStackTrace();
					}

					ActivityNavigator // 支付失败跳转
							.start(owner.activity,
									PayForFailureActivity.class, bundle);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Logger.error("PaymentDetailActivity>>>>>>>>333", "ret>>>>>"
					+ ret);
			// toString is called on the stored em value, so the session must hold one.
			ToastHelper.showSuccess(owner.activity,
					SessionStore.getValue("em").toString());
		}
		// Reached on every path except the early return, which leaves the button disabled.
		owner.activity.nextButton.setClickable(true);
		owner.activity.nextButton.setEnabled(true);
	}
}
