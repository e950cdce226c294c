/*
 * Restyles the amount field on focus changes. Gaining focus highlights it; losing focus clears and
 * hides the uppercase-amount and hint rows when the field is empty, and otherwise shows the amount
 * in uppercase Chinese.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.common.base.AmountFormatter;
import com.bridetor.nxybank.DrawableIds;

/**
 * 
 * 金额输入项焦点切换响应 
 */
class AmountFocusListener implements  OnFocusChangeListener{
	
	
	
	final ExternalTransferActivity activity;
	AmountFocusListener(ExternalTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.amountInput.setBackgroundResource(DrawableIds.input_focus);
		} else { 
			activity.amountInput.setBackgroundResource(DrawableIds.input_normal);
			if (activity.amountEdit.getText().toString().isEmpty()) {
				activity.amountCnText.setText("");
				activity.amountCnLayout.setVisibility(View.GONE);
				activity.hintText.setText("");
				activity.hintLayout.setVisibility(View.GONE);
			} else {
				// suppressFocusCheck is a one-shot flag: when set, this blur skips the uppercase
				// and hint update and clears the flag, so only one blur is affected.
				if (activity.suppressFocusCheck) {
					activity.suppressFocusCheck = false;
				} else {
					activity.amountCnText.setText(AmountFormatter.formatUpper(activity.amountEdit.getText().toString()));
					activity.amountCnLayout.setVisibility(View.VISIBLE);
					// The hint row is shown only while secondaryLayout is hidden.
					if (activity.secondaryLayout.getVisibility() == View.GONE){
						activity.hintText.setText("");
						activity.hintLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
	
	
}
