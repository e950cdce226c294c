/*
 * Opens a date picker preset to today's date for OrderFillActivity. The chosen date is handled by
 * OrderFillDateSetListener, which also receives a Calendar and a yyyy-MM-dd formatter.
 */
package com.bridetor.nxybank.app.garden;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OrderFillDatePickerOpener implements View.OnClickListener {

    public OrderFillDatePickerOpener(OrderFillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Calendar c1 = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final Calendar c = Calendar.getInstance();

        final Calendar c2 = Calendar.getInstance();

        // c1 supplies the starting year, month and day, and the zero-based Calendar.MONTH matches
        // the month form DatePickerDialog takes.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new OrderFillDateSetListener(this,c,sdf), c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();


    }

    final OrderFillActivity activity;
}
