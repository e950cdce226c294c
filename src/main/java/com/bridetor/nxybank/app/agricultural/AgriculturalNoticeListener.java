/*
 * Serves as both the title bar callback and the notice dialog's button listener. "left" goes back,
 * any other result opens the notice, and the button closes it.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

/**
 * 标题栏：左边返回，右边弹出农信银快汇提示；提示框的确定按钮关闭它
 */
class AgriculturalNoticeListener implements StringCallback, View.OnClickListener {
	final AgriculturalActivity activity;

	AgriculturalNoticeListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String button) {
		if ("left".equals(button)) {
			ActivityNavigator.back(activity);
		} else {
			// Passing this as the listener routes the dialog's button to onClick.
			DialogUtil.show(activity, "温馨提示", activity.getString(StringIds.notice_agricultral_trade), this);
		}
	}

	@Override
	public void onClick(View v) {
		DialogUtil.dismiss();
	}
}
