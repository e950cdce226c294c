/*
 * Turns a transfer result reply into extras for FinancingTransitorilyLonginquityOkActivity, which
 * uses isFlag to pick between success and failure. Error code 000000 passes the amount, the last
 * four digits of the account, the rate and the interest dates. Any other code passes ec and em.
 * flag carries the activity's flowType so the result screen knows which of the four transfers this
 * was.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class FinancingErRateResponseHandler implements JsonCallback {

    final FinancingTransitorilyLonginquityErActivity activity;

    FinancingErRateResponseHandler(FinancingTransitorilyLonginquityErActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onResponse(JSONObject resp) {
		if (resp != null) {
			try {
				// resp.get throws JSONException when a key is missing, so any absent field goes to
				// the catch and shows the toast instead of opening the result screen.
				String ec = resp.get("ec").toString();
				if ("000000".equals(ec)) {
					// 成功页面
					String transferAmt = resp.get("transferAmt")
							.toString();
					String accountNo = resp.get("accountNo")
							.toString();
					String interestRate = resp.get("interestRate")
							.toString();
					String interestBeginDate = resp.get(
							"interestBeginDate").toString();
					String interestEndDate = resp.get("interestEndDate")
							.toString();
					Bundle bundle = new Bundle();
					bundle.putShort("flag", activity.flowType);
					bundle.putBoolean("isFlag", true);
					bundle.putString("transferAmt", transferAmt);
					// Keeps only the last four characters of the account number; an account number
					// shorter than four characters makes substring throw
					// StringIndexOutOfBoundsException.
					bundle.putString("currentAccountNo", accountNo
							.substring(
									accountNo.length() - 4,
									accountNo.length()));
					// The rate is normalised through a double, so "2.10" becomes "2.1%" and "3"
					// becomes "3.0%"; non-numeric text throws NumberFormatException.
					bundle.putString("interestRate", new StringBuilder(
							String.valueOf(Double.parseDouble(interestRate)))
							.append("%").toString());
					bundle.putString("interestBeginDate",
							interestBeginDate);
					bundle.putString("interestEndDate", interestEndDate);
					ActivityNavigator.startWithBundle(activity,
							FinancingTransitorilyLonginquityOkActivity.class, bundle);
				} else {
					// 失败页面
					String em = resp.get("em").toString();
					Bundle bundle = new Bundle();
					bundle.putShort("flag", activity.flowType);
					bundle.putBoolean("isFlag", false);
					bundle.putString("ec", ec);
					bundle.putString("em", em);
					ActivityNavigator.startWithBundle(activity,
							FinancingTransitorilyLonginquityOkActivity.class, bundle);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper
						.showSuccess(
								activity,
								"\u540e\u53f0\u6570\u636e\u89e3\u6790\uff0c\u8bf7\u8054\u7cfb\u670d\u52a1\u5668\u5ba2\u670d\uff01");
			}
		}
	}
}
