/*
 * Writes the date picked in the end-date dialog into the query screen's end-date text, in the
 * 年/月/日 form that QueryDateSearchListener later strips and compares.
 */
package com.bridetor.nxybank.app.garden;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final EndDateClickListener parent;

    EndDateSetListener(EndDateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Date date = new Date();
        date = new Date();
        date.setYear(year - 1900);
        date.setMonth(month);
        date.setDate(dayOfMonth);
        // DatePicker months count from zero, hence month + 1; month and day both pass through
        // twoDigitString before their 月 and 日 markers.
        parent.activity.endDateText.setText(String.valueOf(year) + "年"
                + parent.activity.twoDigitString(month + 1) + "月"
                + parent.activity.twoDigitString(dayOfMonth) + "日");
    }
}
