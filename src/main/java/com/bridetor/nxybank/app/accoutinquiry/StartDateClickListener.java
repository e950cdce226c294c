/*
 * Opens a date picker set to today and writes the chosen day into the start date text.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 起始日期：日期选择框，选定后写入起始日期
 */
class StartDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
	final TradeDetailInquiryActivity activity;

	StartDateClickListener(TradeDetailInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Calendar c = Calendar.getInstance();
		new DatePickerDialog(activity, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// Months from DatePicker start at 0, hence month + 1; the text takes the form year年MM月DD日,
		// the same as the end date.
		activity.startText.setText(year + "年" + activity.padTwoDigits(month + 1) + "月" + activity.padTwoDigits(dayOfMonth) + "日");
	}
}
