/*
 * Toggles the remark hint as the field gains or loses focus.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

/**
 * 备注：编辑时去掉“未设置”提示，留空离开时再显示
 */
class AliasFocusListener implements View.OnFocusChangeListener {
	final PayeeModifyActivity activity;

	AliasFocusListener(PayeeModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// A hint only shows in an empty field, so a typed alias is unaffected.
		activity.markEdit.setHint(hasFocus ? "" : "未设置");
	}
}
