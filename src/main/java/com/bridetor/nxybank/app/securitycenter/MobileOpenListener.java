/*
 * Reads the toggle when clicked and sends it as "flag" to mobileLogonSet.do. Before any reply
 * comes, it sets activity.mobileNo to the session's mobile number when opening, or null when
 * closing. MobileLoginToggleListener compares mobileNo with the toggle, so a later change to the
 * same state sends no second request.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Opens (flag "1") or closes ("0") mobile-number login as the toggle now shows, and keeps
 * activity.mobileNo in step with it.
 */
class MobileOpenListener implements View.OnClickListener {
	final MobileLoginActivity activity;

	MobileOpenListener(MobileLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean open = activity.mobileLoginToggle.isChecked();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("flag", open ? "1" : "0"));
		HttpRequest request = new HttpRequest();
		request.send(activity, "mobileLogonSet.do", params);
		if (open) {
			activity.mobileNo = SessionStore.getString("session_mobileNo");
			request.setCallback(new MobileOpenSuccessHandler(this));
		} else {
			activity.mobileNo = null;
			request.setCallback(new MobileOpenLogHandler(this));
		}
	}
}
