/*
 * Normalises the transfer amount while it is typed and keeps the capitalised amount line in step.
 * Each setText here fires onTextChanged again with the corrected text, so the rules below run
 * again on the rewritten value.
 */
package com.bridetor.nxybank.app.inter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.common.base.AmountFormatter;
import com.bridetor.nxybank.DrawableIds;

/**
 * 转账金额监听类
 */
class InterAmountTextWatcher implements TextWatcher{
	final InterActivity activity;
	InterAmountTextWatcher(InterActivity activity) {
		this.activity = activity;
		this.ignoreNextChange = false;
	}
	private boolean ignoreNextChange;

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.payAmountLine.setBackgroundResource(DrawableIds.input_normal);
		if (s.toString().contains(".")) {
			// Cuts the text to two decimals: for "12.345" the dot is at index 2 and 6-1-2 = 3 > 2,
			// so it becomes subSequence(0, 5) = "12.34".
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0, s.toString().indexOf(".")+ 3);
				activity.payAmount.setText(s);
				activity.payAmount.setSelection(s.length());
			}
		}
		// A lone "." becomes "0." with the cursor placed after the dot.
		if (s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			activity.payAmount.setText(s);
			activity.payAmount.setSelection(2);
		}

		// A leading zero not followed by '.' collapses the field to "0", so "05" becomes "0" while
		// "0.5" is kept.
		if (s.toString().startsWith("0")&& s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
			activity.payAmount.setText(s.subSequence(0, 1));
			activity.payAmount.setSelection(1);
		} else if (activity.payAmount.getText().toString().isEmpty()) {
			activity.payAmountLarge.setText("");
			activity.largeMoney.setVisibility(View.GONE);
		} else {
			activity.payAmountLarge.setText(AmountFormatter.toCapitalAmount(activity.payAmount
					.getText().toString()));
			activity.largeMoney.setVisibility(View.VISIBLE);
		}
	}

}
