/*
 * When the confirm request times out, shows a dialog saying the result is unknown and must be
 * checked in transfer query, with its button wired to TransferMainLauncher.
 */
package com.bridetor.nxybank.app.external;

import com.common.base.TimeoutCallback;
import com.common.view.DialogUtil;

/**
 * 
 * 交易超时回调方法 
 */
class ConfirmTimeoutCallback implements TimeoutCallback {
	
	
	
	final SubmitConfirmClickListener parent;
	ConfirmTimeoutCallback(SubmitConfirmClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onTimeout() {
		TransferMainLauncher launcher = new TransferMainLauncher(this);
		DialogUtil.showDialog(parent.activity, "交易超时",
				"交易结果未知，请到转账查询交易查证交易结果，切勿重复转账", launcher);
	}
	
	
}
