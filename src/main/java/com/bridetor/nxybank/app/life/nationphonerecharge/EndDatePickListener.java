package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Opens a date picker for the end date; EndDateSetListener writes the date picked.
 */
class EndDatePickListener implements View.OnClickListener {
	final NationPhoneSelectActivity activity;

	EndDatePickListener(NationPhoneSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Calendar c = Calendar.getInstance();
		new DatePickerDialog(activity, new EndDateSetListener(this), c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH)).show();
	}
}
