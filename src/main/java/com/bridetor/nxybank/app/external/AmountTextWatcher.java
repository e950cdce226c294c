/*
 * Cleans the amount while it is typed and keeps the uppercase Chinese amount row in step with it.
 * Each rewrite calls setText on the same field, which runs this watcher again on the corrected
 * text.
 */
package com.bridetor.nxybank.app.external;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.common.base.AmountFormatter;
import com.bridetor.nxybank.DrawableIds;

/**
 * 
 * 输入金额变化响应，显示金额大写
 */
class AmountTextWatcher implements TextWatcher {
	
	private boolean skipChange;
	final ExternalTransferActivity activity;

	AmountTextWatcher(ExternalTransferActivity activity) {
		this.activity = activity;
		skipChange = false;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence str, int start, int before, int count) {
		activity.amountInput.setBackgroundResource(DrawableIds.input_normal);
		// 最多保留两位小数
		if (str.toString().contains(".")
				&& str.length() - 1
						- str.toString().indexOf(".") > 2) {
			// Keeps at most two decimals. For "12.345" the dot is at index 2 and 6-1-2=3 digits
			// follow, so the text is cut at index 5, giving "12.34".
			str = str.toString().subSequence(
					0,
					str.toString().indexOf(".") + 3);
			activity.amountEdit.setText(str);
			activity.amountEdit.setSelection(str.length());
		}

		// A lone dot becomes "0." with the cursor placed after it.
		if (str.toString().trim().substring(0)
				.equals(".")) {
			str = "0" + str;
			activity.amountEdit.setText(str);
			activity.amountEdit.setSelection(2);
		}

		if (str.toString().startsWith("0")
				&& str.toString().trim().length() > 1) {
			// A leading zero followed by anything but a dot is cut to "0", e.g. "05" becomes "0".
			// The return skips the update below, which the re-run triggered by setText performs.
			if (!str.toString().substring(1, 2).equals(".")) {
				activity.amountEdit.setText(str.subSequence(0, 1));
				activity.amountEdit.setSelection(1);
				return;
			}
		}
		
		// Reads the field rather than str, so the check reflects any rewrite made above.
		if (activity.amountEdit.getText().toString().isEmpty()) {
			activity.amountCnText.setText("");
			activity.amountCnLayout.setVisibility(View.GONE);
		} else {
			activity.amountCnText
					.setText(AmountFormatter
							.formatUpper(activity.amountEdit
									.getText().toString()));
			activity.amountCnLayout.setVisibility(View.VISIBLE);
		}
	}
	
	
}
