/*
 * Checks the order-fill form before payment. A travel date must be chosen, then nameInput and
 * telInput must pass InputValidator with codes 9 and 0, and only then is goToPayment called.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.common.base.InputValidator;
import com.common.view.ToastHelper;

public class OrderFillSubmitClickListener implements View.OnClickListener {
    public OrderFillSubmitClickListener(OrderFillActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        String date=activity.travelDateView.getText().toString();
        // An empty date shows the toast here, while a failed name or phone check just falls
        // through with no toast from this class.
        if(!(date==null|date.equals(""))){
            if (InputValidator.validate(activity, activity.nameInput, 9)) {
                if(InputValidator.validate(activity, activity.telInput, 0)){
                    activity.goToPayment();
                }

            }
        }else{
            ToastHelper.showSuccess(activity, "请选择游玩日期");
        }

    }

   final OrderFillActivity activity;
}
