/*
 * Shows the date picked for the end of the inquiry range in endDateText as year年month月day日, adding
 * 1 to the picker's zero-based month before formatTwoDigits.
 */
package com.bridetor.nxybank.app.life.water;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class WaterChargeInquiryEndDateListener implements DatePickerDialog.OnDateSetListener {

    final WaterChargeInquiryMainActivity activity;

    WaterChargeInquiryEndDateListener(WaterChargeInquiryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker arg0, int year, int month, int day) {
        activity.endDateText.setText(year + "年" + activity.formatTwoDigits(month + 1) +
                "月" + activity.formatTwoDigits(day) + "日");
    }

}
