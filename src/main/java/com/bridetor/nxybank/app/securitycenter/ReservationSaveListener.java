/*
 * Save click on the reserved-message screen: a non-empty input is sent untrimmed as settingValue
 * to iosCustSetting.do, with ReservationSaveResponseHandler checking the reply; an empty input
 * shows a prompt toast and sends nothing.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

//保存修改信息
class ReservationSaveListener implements View.OnClickListener {
	final SecurityReservationInfoActivity activity;

	ReservationSaveListener(SecurityReservationInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The text is not trimmed here, so whitespace-only input passes this check, while the
		// reply handler compares trimmed text.
		if(activity.reservationInfoInput!=null&&!activity.reservationInfoInput.getText().toString().equals("")){

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("settingValue", activity.reservationInfoInput.getText().toString()));
		HttpRequest request = new HttpRequest();
		request.send(activity, "iosCustSetting.do", params);
		request.setCallback(new ReservationSaveResponseHandler(this));
	}else{
		ToastHelper.showSuccess(activity, "请输入预留信息");
	}
	}
}
