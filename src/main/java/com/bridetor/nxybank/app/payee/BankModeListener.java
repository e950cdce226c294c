/*
 * Switches the payee-bank inquiry screen between two search modes when the segmented control
 * reports a side. The "left" side sets up a text keyword input with the bank, province and city
 * rows shown and stores 0 in the activity's queryType. Any other value sets up a numeric input
 * with those rows hidden and stores 1.
 */
package com.bridetor.nxybank.app.payee;

import android.text.InputType;
import android.view.View;

import com.common.callback.OnSegmentSelectedListener;

class BankModeListener implements OnSegmentSelectedListener {
    final PayeeBankInqueryActivity activity;

    BankModeListener(PayeeBankInqueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String str) {
        // Any string other than "left", including null, falls to the numeric mode, because the
        // constant is the receiver of equals.
        if ("left".equals(str)) {
            activity.keywordInput.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.keywordInput.setHint("请输入行名关键字");
            activity.queryType = 0;
            activity.promptView.setText("请您选择");
            activity.bankRow.setVisibility(View.VISIBLE);
            activity.provinceRow.setVisibility(View.VISIBLE);
            activity.cityRow.setVisibility(View.VISIBLE);

        } else {
            activity.queryType = 1;
            activity.keywordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            activity.keywordInput.setHint("联行号");
            activity.promptView.setText("请您输入");
            activity.bankRow.setVisibility(View.GONE);
            activity.provinceRow.setVisibility(View.GONE);
            activity.cityRow.setVisibility(View.GONE);
        }
    }
}
