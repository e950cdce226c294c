/*
 * Handles the date chosen in the order-fill picker. It builds a "yyyy年MM月dd日" label, tries to
 * parse it into the shared Calendar, and checks the date against today and a fixed last date. Only
 * when both checks pass does it write the label to OrderFillActivity.travelDateView. A failed
 * check shows a toast and leaves the field unchanged.
 */
package com.bridetor.nxybank.app.garden;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

class OrderFillDateSetListener implements DatePickerDialog.OnDateSetListener {

    OrderFillDateSetListener(OrderFillDatePickerOpener orderfilldatepickeropener, Calendar calendar, DateFormat dateformat)
    {
        owner = orderfilldatepickeropener;
        selectedCalendar = calendar;
        dateFormat = dateformat;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        // This is the last date that can be chosen; once the 年/月/日 markers are stripped it becomes
        // the integer 20160507.
        String nowDate="2016年05月07日";

        //实例化当前时间
        Date dt=new Date();
        //实例化选择时间
        Date dt1=new Date();
        // Date years count from 1900 and months are zero-based like monthOfYear, while the time of
        // day stays at the moment dt1 was created.
        dt1.setYear(year-1900);
        dt1.setMonth(monthOfYear);
        dt1.setDate(dayOfMonth);

        String s = "" + year + "年" + owner.activity.formatTwoDigits(monthOfYear + 1) + "月" + owner.activity.formatTwoDigits(dayOfMonth) + "日";
        try
        {
            selectedCalendar.setTime(dateFormat.parse(s));
        }
        catch(ParseException parseexception)
        {
            System.err.println("\u683C\u5F0F\u4E0D\u6B63\u786E");
        }
        // A null view skips both checks and sets the label directly.
        if(view != null)
        {
            // Stripping the markers turns the label into a yyyyMMdd-style integer, so j > k
            // compares the pick with the last date numerically.
            String s1 = s.toString().replace("年", "").replace("年", "").replace("月", "").replace("日", "");
            int j = Integer.parseInt(s1);
            String s2 = nowDate.toString().replace("年", "").replace("年", "").replace("月", "").replace("日", "");
            int k = Integer.parseInt(s2);
            // This gives whole days from the picked moment back to now, truncated toward zero. dt1
            // keeps the current time of day and is made just after dt, so today gives 0 and any
            // past date a positive count. Only a later date, giving -1 or less, passes the next
            // check.
            long day=(dt.getTime()-dt1.getTime())/(24*60*60*1000);

            if (day>-1){
                ToastHelper.showSuccess(owner.activity, "出游日期应大于当前日期");
                return;
            }
            if(j > k )
            {
                ToastHelper.showSuccess(owner.activity, "请在活动日期内选择");
                return;
            }
        }
        String day=dt.getTime()+"===="+dt1.getTime();
        Logger.error("qgy",day);
        owner.activity.travelDateView.setText(s);
    }

    final OrderFillDatePickerOpener owner;
    private final Calendar selectedCalendar;
    private final DateFormat dateFormat;
}
