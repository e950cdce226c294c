/*
 * Writes the date picked in a DatePickerDialog into the activity's begin-date view as year, 年,
 * month, 月, day, 日. The query listeners strip those three characters and parse the digits that
 * remain as one integer.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BeginDateSetListener implements DatePickerDialog.OnDateSetListener {
    final BeginDatePickListener holder;

    BeginDateSetListener(BeginDatePickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // month + 1 turns the DatePicker's zero-based month into the calendar month.
        holder.activity.beginDateView.setText(new StringBuilder().append(year).append("年")
                .append(holder.activity.padZero(month + 1)).append("月").append(holder.activity.padZero(day)).append("日").toString());
    }
}
