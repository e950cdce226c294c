/*
 * Submits a changed payee: onClick validates the name field and posts payBookModify.do with this
 * object as callback, and onResult closes the screen on a non-null reply.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.base.JsonCallback;

/**
 * 修改收款人：提交新的户名和备注，成功后返回列表
 */
class ModifySubmitListener implements View.OnClickListener, JsonCallback {
	final PayeeModifyActivity activity;

	ModifySubmitListener(PayeeModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (InputValidator.validate(activity, activity.nameEdit, 9)) {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The account itself comes from the intent extra recAccountStr, so only the name and
			// alias can change here.
			params.add(new BasicNameValuePair("recAccount", activity.intent.getStringExtra("recAccountStr")));
			params.add(new BasicNameValuePair("recAccountName", activity.nameEdit.getText().toString()));
			// The alias is sent as typed, and may be empty.
			params.add(new BasicNameValuePair("recAlias", activity.markEdit.getText().toString()));
			HttpRequest request = new HttpRequest();
			request.post(activity, "payBookModify.do", params);
			request.setCallback(this);
		}
	}

	@Override
	public void onResult(JSONObject result) {
		if (result != null) {
			ActivityNavigator.back(activity);
		}
	}
}
