/*
 * Opens a date picker preset to today and hands the chosen end date to EndDateSetListener. That
 * listener receives this object, through which it reaches the activity.
 */
package com.bridetor.nxybank.app.garden;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Opens a date picker for the end of the query range.
 */
class EndDateClickListener implements View.OnClickListener {
    final QueryDateActivity activity;

    EndDateClickListener(QueryDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Calendar months are zero-based, which is the form DatePickerDialog takes.
        Calendar ca = Calendar.getInstance();
        new DatePickerDialog(activity, new EndDateSetListener(this), ca.get(Calendar.YEAR),
                ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
    }
}
