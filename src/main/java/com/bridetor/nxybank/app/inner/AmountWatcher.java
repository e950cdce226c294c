/*
 * Cleans the amount text on each change and keeps the capital-amount line in step with it. Each
 * correction calls setText, which runs onTextChanged again on the corrected text, so the pass that
 * finds nothing left to correct is the one that updates the capital line.
 */
package com.bridetor.nxybank.app.inner;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.common.base.AmountFormatter;
import com.bridetor.nxybank.DrawableIds;

/**
 * 转账金额输入：最多两位小数，"."补成"0."，去掉多余的前导0，同时显示大写金额
 */
class AmountWatcher implements TextWatcher {
	final InnerTransferActivity activity;

	AmountWatcher(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Any edit resets the underline to its normal drawable.
		activity.payAmountLine.setBackgroundResource(DrawableIds.input_normal);
		// Digits beyond two decimal places are cut off: 12.345 becomes 12.34, with the cursor at
		// the end.
		if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
			s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
			activity.payAmountEdit.setText(s);
			activity.payAmountEdit.setSelection(s.length());
		}
		// A lone point becomes "0." with the cursor after it.
		if (s.toString().trim().equals(".")) {
			s = "0" + s;
			activity.payAmountEdit.setText(s);
			activity.payAmountEdit.setSelection(2);
		}
		// A leading zero that is not followed by a point cuts the text back to that zero: 05
		// becomes 0, while 0.5 is kept.
		if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
			activity.payAmountEdit.setText(s.subSequence(0, 1));
			activity.payAmountEdit.setSelection(1);
		} else if (activity.payAmountEdit.getText().toString().isEmpty()) {
			activity.payAmountLargeEdit.setText("");
			activity.largeMoneyLayout.setVisibility(View.GONE);
		} else {
			activity.payAmountLargeEdit.setText(AmountFormatter.toCapitalAmount(activity.payAmountEdit.getText().toString()));
			activity.largeMoneyLayout.setVisibility(View.VISIBLE);
		}
	}
}
