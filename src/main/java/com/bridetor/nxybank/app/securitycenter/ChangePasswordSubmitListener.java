/*
 * Submit click on the change-password screen. The old, new and repeated passwords are each checked
 * by InputValidator with argument 7 and the image code with argument 4, and the && chain stops at
 * the first field that fails. If the two new passwords differ a toast is shown; otherwise
 * iosLogonPwdModify.do is sent and the reply goes to ChangePasswordResponseHandler.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.views.AppVersion;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

//点击提交按钮
class ChangePasswordSubmitListener implements View.OnClickListener {
	final SecurityChangePasswordActivity activity;

	ChangePasswordSubmitListener(SecurityChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (InputValidator.validate(activity, activity.oldPasswordEdit,
				7)
				&& (InputValidator.validate(activity, activity.newPasswordEdit,
						7))
				&& (InputValidator.validate(activity, activity.repeatPasswordEdit,
				7))
				&&(InputValidator.validate(activity, activity.accCodeEdit, 4))){


			// The texts are compared exactly, without trimming, so a trailing space in one field
			// counts as a mismatch.
			if (!activity.newPasswordEdit.getText().toString().equals(
					activity.repeatPasswordEdit.getText().toString())&& activity.newPasswordEdit.getText()!= null) {
				ToastHelper.showSuccess(activity, "新密码两次输入不一致");
			} else {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				// These parameter names are sent as the request keys exactly as written; only the
				// image code below is trimmed.
				params.add(new BasicNameValuePair("oldPassowrd",
						activity.oldPasswordEdit.getText().toString()));
				params.add(new BasicNameValuePair("newPassword",
						activity.newPasswordEdit.getText().toString()));
				params.add(new BasicNameValuePair("reNewPassword",
						activity.repeatPasswordEdit.getText().toString()));
				params.add(new BasicNameValuePair("versionId", AppVersion
						.getVersionId(activity)));
				// the image code, under the name the login sends it
				params.add(new BasicNameValuePair("verifyCode",
						activity.accCodeEdit.getText().toString().trim()));

				HttpRequest request = new HttpRequest();
				//向后台发送命令代码
				request.send(activity, "iosLogonPwdModify.do", params);
				//请求后台命令返回数据处理
				request.setCallback(new ChangePasswordResponseHandler(this));
			}
		}
	}
}
