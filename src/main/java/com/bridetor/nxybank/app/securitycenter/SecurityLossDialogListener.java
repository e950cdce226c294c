/*
 * Title-bar callback for the loss-report screen: the left command navigates back, and every other
 * command, null included, opens a notice dialog whose button closes it through
 * SecurityLossDismissListener.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

//挂失界面标题栏
class SecurityLossDialogListener implements StringCallback {
	final SecurityLossActivity activity;

	SecurityLossDialogListener(SecurityLossActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCallback(String cmd) {
		if ("left".equals(cmd)) {
			ActivityNavigator.back(activity);
		} else {
			//显示对话框
			DialogUtil.show(
					activity,
					"温馨提示", // 标题
					activity.getResources().getString(
							StringIds.notice_securityloss_trade), // 提示信息内容
					new SecurityLossDismissListener(this)); // OnClickListener
		}
	}
}
