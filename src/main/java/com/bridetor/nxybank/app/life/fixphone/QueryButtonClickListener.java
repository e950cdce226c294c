/*
 * Validates the main screen before querying: a city and a utility unit must be set, and the
 * payment number must be 6 to 12 characters long. It then posts cityCode with flag "7" to
 * iosGoQueryChargeItem.do, and ChargeItemCallback opens the next screen from the reply.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.view.ToastHelper;

class QueryButtonClickListener implements View.OnClickListener {

	final FixPhoneMainActivity activity;

	QueryButtonClickListener(FixPhoneMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 缴费城市非空验证
		if (TextUtils.isEmpty(activity.citySpinner.getText().toString()
				.toString())) {
			ToastHelper.showSuccess(activity, "请输入缴费城市！");
			return;
		}
		// 公共事业非空验证
		if (TextUtils.isEmpty(activity.businessUnitView.getText().toString()
				.trim())) {
			ToastHelper.showSuccess(activity, "没有获取到公共事业单位！");
			return;
		}
		// 缴费编号非空验证
		if (TextUtils.isEmpty(activity.paymentNumInput.getText().toString()
				.trim())) {
			ToastHelper.showSuccess(activity, "请输入缴费编号！");
			return;
		}

		// 缴费编号字数验证
		if (activity.paymentNumInput.length() < 6
				|| activity.paymentNumInput.length() > 12) {
			ToastHelper.showSuccess(activity, "请输入6-12位缴费编号！");
			return;
		}
		// cityCode is the value stored by CitySelectListener, so a city must have been picked from
		// the list beforehand.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("cityCode", activity.cityCode));
		params.add(new BasicNameValuePair("flag", "7"));
		HttpRequest request = new HttpRequest();
		request.request(activity,
				"iosGoQueryChargeItem.do", params);
		request.setCallback(new ChargeItemCallback(this));
	}

}
