/*
 * Takes the price reply for a TelecomPriceClick50 listener and stores it in that listener's
 * activity, showing it in the price text.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class TelecomPriceCallback50 implements JsonCallback{
	final TelecomPriceClick50 clickListener;
			
	 TelecomPriceCallback50(TelecomPriceClick50 clickListener){
		 this.clickListener = clickListener;
	}

	@Override
	public void onResponse(JSONObject ret) {
		// Runs before the null check, so even a null reply empties paramList.
		clickListener.activity.paramList.clear();
		if(ret != null){	
			try {
					clickListener.activity.price = ret.getString("price");
					// A price of "50" shows as ¥50.
					clickListener.activity.priceText.setText("\u00a5"+clickListener.activity.price);
			} catch (JSONException e) {
				// A reply without a "price" key lands here and leaves the old price in place.
				e.printStackTrace();
				ToastHelper.showSuccess(clickListener.activity, "后台数据解析，请联系服务器客服！");
			}
		}
	}
}
