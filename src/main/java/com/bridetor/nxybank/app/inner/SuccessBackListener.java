/*
 * Sends the user home from the transfer success screen. It does this for a title-bar callback of
 * any side and for a button click.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 转账成功页的返回（标题栏和返回按钮）：回到首页
 */
class SuccessBackListener implements StringCallback, View.OnClickListener {
	final InnerTransferSuccessActivity activity;

	SuccessBackListener(InnerTransferSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		// The result string is ignored, so both title-bar sides act the same way.
		ActivityNavigator.goHome(activity);
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.goHome(activity);
	}
}
