/*
 * Recolours the amount underline on focus. On losing focus it shows the amount in capital form, or
 * clears and hides that row when the amount is empty.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.common.base.AmountFormatter;
import com.bridetor.nxybank.DrawableIds;

/**
 * 转账金额：下划线随焦点切换；离开时显示大写金额，金额为空时隐藏
 */
class AccountInputFocusListener implements View.OnFocusChangeListener {
	final AgriculturalActivity activity;

	AccountInputFocusListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.payAmountLine.setBackgroundResource(hasFocus ? DrawableIds.input_focus : DrawableIds.input_normal);
		if (!hasFocus) {
			String amount = activity.payAmount.getText().toString();
			// For an empty amount the capital text is cleared and the row is hidden, so the
			// converter is never called with "".
			activity.payAmountLarge.setText(amount.isEmpty() ? "" : AmountFormatter.toCapitalAmount(amount));
			activity.largeMoneyRow.setVisibility(amount.isEmpty() ? View.GONE : View.VISIBLE);
		}
	}
}
