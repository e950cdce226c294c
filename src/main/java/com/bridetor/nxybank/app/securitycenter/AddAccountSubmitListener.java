/*
 * Submit click on the add-account screen: checks that the account number and password are filled,
 * then sends iosSavingCardAppend.do with the number, password, alias, device id and version id,
 * and hands the reply to AddAccountResponseHandler. An empty field shows a prompt toast instead
 * and sends nothing.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.base.DeviceUtil;
import com.common.base.HttpRequest;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.views.AppVersion;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class AddAccountSubmitListener implements View.OnClickListener {
	final SecurityAddDeleteSecondActivity activity;

	AddAccountSubmitListener(final SecurityAddDeleteSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The account number is checked before the password, so only one prompt shows per click.
		if (!"".equals(activity.accountNameEdit.getText().toString())
				&& activity.accountNameEdit.getText().toString() != null) {

			if (!"".equals(activity.passwordEdit.getOutput1())
					&& activity.passwordEdit.getOutput1() != null) {

				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("accountNo", activity.accountNameEdit.getText().toString()));
				// The password comes from passwordEdit.getOutput1(), not getText(), both here and
				// in the check above.
				params.add(new BasicNameValuePair("password",activity.passwordEdit.getOutput1()));
				params.add(new BasicNameValuePair("accountAlias",activity.accountAliasEdit.getText().toString()));
				// A separate list carrying only checkCode, passed to send as its own argument
				// apart from params.
				List<NameValuePair> codeParams = new ArrayList<NameValuePair>();
				codeParams.add(new BasicNameValuePair("checkCode", ""));
				params.add(new BasicNameValuePair("deviceId", DeviceUtil
						.getDeviceId(activity)));
				params.add(new BasicNameValuePair("versionId", AppVersion
						.getVersionId(activity)));
				
				HttpRequest request = new HttpRequest();
				request.send(activity, "iosSavingCardAppend.do", params,
						codeParams);
				request.setCallback(new AddAccountResponseHandler(this));
			} else {
				ToastHelper.showSuccess(activity,
						"请输入密码");
			}
		} else {
			ToastHelper.showSuccess(activity,
					"请输入账号");

		}
	}

}
