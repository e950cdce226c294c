/*
 * Updates the amount field on focus changes: gaining focus highlights the underline, and losing it
 * refreshes or hides the capitalised amount text and validates the entry.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.common.base.AmountFormatter;
import com.common.base.InputValidator;
import com.bridetor.nxybank.DrawableIds;

/**
 * 金额监听类
 */
class InterAmountFocusListener implements OnFocusChangeListener {
	final InterActivity activity;
	
	InterAmountFocusListener(InterActivity activity){this.activity = activity;}
	
	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		if (arg1) {
			activity.payAmountLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.payAmountLine.setBackgroundResource(DrawableIds.input_normal);
			if (activity.payAmount.getText().toString().isEmpty()) {
				activity.payAmountLarge.setText("");
				activity.largeMoney.setVisibility(View.GONE);
			} else {

				activity.payAmountLarge.setText(AmountFormatter.toCapitalAmount(activity.payAmount
						.getText().toString()));
				activity.largeMoney.setVisibility(View.VISIBLE);
				// bankChosen acts as a one-shot skip: after a failed validation it is set and
				// focus is cleared, and the next focus loss only resets the flag instead of
				// validating and toasting again.
				if (activity.bankChosen) {
					activity.bankChosen = false;
				} else {
					if (!InputValidator.validate(activity, activity.payAmount, 5)) {
						activity.bankChosen = true;
						activity.payAmount.clearFocus();
					}
				}

			}
		}

	}

}
