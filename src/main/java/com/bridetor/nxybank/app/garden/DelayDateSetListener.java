/*
 * Validates a picked delay date and, if it passes, asks for confirmation before
 * DelayConfirmListener submits it. The picked date must not be before today, must fall strictly
 * after the order's current travel date, and must not pass a fixed end date. The first rule that
 * fails shows its message and stops the method.
 */
package com.bridetor.nxybank.app.garden;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.common.view.DialogUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

class DelayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DelayDateClickListener parent;
    private final Calendar end;
    private final DateFormat format;
    private final Calendar start;
    private final String old;
    private final Calendar old1;

    DelayDateSetListener(DelayDateClickListener parent, Calendar end, DateFormat format, Calendar start, String old, Calendar old1) {
        this.parent = parent;
        this.end = end;
        this.format = format;
        this.start = start;
        this.old = old;
        this.old1 = old1;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month,
                          int dayOfMonth) {
        Date now = new Date();
        // Starting from new Date() keeps the current time of day, so picking today gives a value
        // at or just after now and passes the not-before-today check, while yesterday fails it.
        Date date = new Date();
        date.setYear(year - 1900);
        date.setMonth(month);
        date.setDate(dayOfMonth);
        // Same yyyy-MM-dd pattern as the format built in DelayDateClickListener, so the parse
        // below can read it back.
        String result = String.valueOf(year) + "-" + parent.activity.formatTwoDigits(month + 1) + "-"
                + parent.activity.formatTwoDigits(dayOfMonth);

        try {
            end.setTime(format.parse(result));
            start.setTime(format.parse(old));
            old1.setTime(format.parse("2016-05-07"));

            Logger.error("qgy", "result==1==" + result);
            Logger.error("qgy", "result==2==" + old);
            Logger.error("qgy",
                    "result==3==" + format.parse(result).toString());
            Logger.error("qgy",
                    "result==4==" + format.parse(old).toString());

        } catch (ParseException e) {
            // On a parse failure only this message is printed; any Calendar not yet set keeps the
            // time it was created with, and the checks below still run.
            System.err.println("格式不正确");
        }

        // compare orders the new date against the travel date; compare2 orders it against the
        // fixed end date.
        int compare = end.compareTo(start);
        int compare2 = end.compareTo(old1);
        Logger.error("qgy", "result====" + compare);

        // With no DatePicker the checks are skipped and the confirmation dialog opens directly.
        if (null != datePicker) {

            if (now.getTime() - date.getTime() > 0L) {
                ToastHelper.showSuccess(parent.activity, "日期不能低于今天");
                return;
            } else if (compare == 0) {
                Toast.makeText(parent.activity, "延期不能低于出游时间，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            } else if (compare < 0) {
                Toast.makeText(parent.activity, "延期不能低于出游时间，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            } else if (compare2 > 0) {
                Toast.makeText(parent.activity, "延期不能大于活动时间，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            }


        }
        DialogUtil.showConfirm(parent.activity, "每笔成功支付的订单只能延期一次",
                "请确认是否继续操作", "取消", "确认",
                new DelayConfirmListener(this, result));
    }
}
