/*
 * Handles the reply to appending an account. When ec is 0 or 000000 it toasts success, empties the
 * session account list, sends a fresh iosQueryAccoInfo.do query with no parameters whose reply
 * AccountListQueryResponseHandler adds back into that list, and returns to the main screen with 2.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

class AddAccountResponseHandler implements JsonCallback {

	final AddAccountSubmitListener parent;

	AddAccountResponseHandler(final AddAccountSubmitListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(JSONObject ret) {
		if (ret != null) {
			Logger.error("ret", "" + ret);
			try {
				// ret.get throws JSONException when ec is absent; any other ec value does nothing
				// and shows no message.
				if ("0".equals(ret.get("ec").toString())
						|| "000000".equals(ret.get("ec").toString())) {
					ToastHelper.showError(parent.activity, "账户追加成功");
					SessionStore.accounts.clear();

					List<NameValuePair> params = new ArrayList<NameValuePair>();
					HttpRequest request = new HttpRequest();
					request.send(parent.activity, "iosQueryAccoInfo.do", params);
					request.setCallback(new AccountListQueryResponseHandler(this));
					ActivityNavigator.returnToMain(
							parent.activity,
							2);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
