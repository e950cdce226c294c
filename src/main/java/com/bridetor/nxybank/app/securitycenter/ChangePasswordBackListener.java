/*
 * Title-bar callback for the change-password screen; it ignores the command string, so any
 * title-bar command navigates back.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

//修改登录密码标题栏回调函数(标题栏左按键为返回键)
class ChangePasswordBackListener implements StringCallback {


	final SecurityChangePasswordActivity activity;

	ChangePasswordBackListener(SecurityChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(String string) {
		ActivityNavigator.back(activity);// 关闭修改登录密码栏界面
	}
}
