/*
 * Switches the amount field's underline with focus and, on losing focus, refreshes the
 * capital-amount line: cleared and hidden when the field is empty, otherwise filled from
 * AmountFormatter.toCapitalAmount and shown.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.common.base.AmountFormatter;
import com.bridetor.nxybank.DrawableIds;

/**
 * 转账金额：下划线随焦点变化，失去焦点时显示大写金额
 */
class AmountFocusListener implements View.OnFocusChangeListener {
	final InnerTransferActivity activity;

	AmountFocusListener(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// While the field has focus, only the underline changes here.
			activity.payAmountLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.payAmountLine.setBackgroundResource(DrawableIds.input_normal);
			if (activity.payAmountEdit.getText().toString().isEmpty()) {
				activity.payAmountLargeEdit.setText("");
				activity.largeMoneyLayout.setVisibility(View.GONE);
			} else {
				activity.payAmountLargeEdit.setText(AmountFormatter.toCapitalAmount(activity.payAmountEdit.getText().toString()));
				activity.largeMoneyLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
