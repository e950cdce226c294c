/*
 * Confirm click on the second loss-report screen: rather than sending at once, it shows a dialog
 * with back and confirm labels whose listener, a SecurityLossRequestListener, sends the request.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.view.DialogUtil;

//挂失第二个界面“确认挂失”按钮
class SecurityLossConfirmListener implements View.OnClickListener {
	final SecurityLossSecondActivity activity;

	SecurityLossConfirmListener(SecurityLossSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SecurityLossRequestListener lossRequestListener = new SecurityLossRequestListener(
				this);
		DialogUtil
				.show(activity,
						"",
						"该挂失为口头挂失，有效期为5天，请在5日内到营业网点按有关规定办理书面挂失手续",
						"返回", "确认挂失", lossRequestListener);
	}
}
