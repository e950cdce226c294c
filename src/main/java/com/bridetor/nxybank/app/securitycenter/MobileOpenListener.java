package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Opens or closes mobile-number login as the toggle now shows, and keeps activity.mobileNo in step
 * with it.
 */
class MobileOpenListener implements View.OnClickListener {
	final MobileLoginActivity activity;

	MobileOpenListener(MobileLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mobileNo = SessionStore.getString("session_mobileNo");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobileNo", mobileNo));
		HttpRequest request = new HttpRequest();
		if (activity.mobileLoginToggle.isChecked()) {
			activity.mobileNo = mobileNo;
			request.send(activity, "iosMNLogonOpen.do", params);
			request.setCallback(new MobileOpenSuccessHandler(this));
		} else {
			activity.mobileNo = null;
			request.send(activity, "iosMNLogonClose.do", params);
			request.setCallback(new MobileOpenLogHandler(this));
		}
	}
}
