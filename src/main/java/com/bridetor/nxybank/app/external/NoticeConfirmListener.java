/*
 * Closes the current dialog through the static DialogUtil.dismiss when the notice dialog's confirm
 * button is tapped.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;

import com.common.view.DialogUtil;

/**
 * 转账提示弹窗确定按钮：关闭弹窗
 */
class NoticeConfirmListener implements View.OnClickListener {

	final NoticeButtonCallback owner;

	NoticeConfirmListener(NoticeButtonCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		DialogUtil.dismiss();
	}
}
