/*
 * Opens a date picker, set to today, for choosing a ticket's new travel date, and passes the
 * current travel date text and three fresh Calendars to DelayDateSetListener, which fills them and
 * runs the checks.
 */
package com.bridetor.nxybank.app.garden;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DelayDateClickListener implements View.OnClickListener {
    final DeferredSuccessActivity activity;

    DelayDateClickListener(DeferredSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Calendar ca = Calendar.getInstance();
        // Read at click time; it must be in yyyy-MM-dd form for DelayDateSetListener's parse of it
        // to succeed.
        String result = activity.travelDateView.getText().toString();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        final Calendar end = Calendar.getInstance();
        final Calendar start = Calendar.getInstance();
        final Calendar old = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(activity, new DelayDateSetListener(this, end, format, start, result, old),
                ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                ca.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }
}
