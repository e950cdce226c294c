/*
 * Click handler that only delegates to the change-password screen's loadVerifyImage; the clicked
 * view is ignored.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

//点击刷新
class ChangePasswordButtonListener implements View.OnClickListener {
	final SecurityChangePasswordActivity activity;

	ChangePasswordButtonListener(SecurityChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.loadVerifyImage();// 重新加载验证码
	}
}
