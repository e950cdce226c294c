/*
 * Runs when the user confirms the delay dialog: it sends the order number and the chosen new date
 * to the order-delay service and hands the reply to DelayResponseHandler.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.view.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class DelayConfirmListener implements View.OnClickListener {
    final DelayDateSetListener parent;
    private final String result;

    DelayConfirmListener(DelayDateSetListener parent, String result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.dismiss();

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The order number comes from tipView, which OrderDetailResponseHandler filled with
        // order_nbr; parent.parent reaches the activity through DelayDateSetListener and
        // DelayDateClickListener.
        params.add(new BasicNameValuePair("order_nbr", parent.parent.activity.tipView.getText()
                .toString()));
        params.add(new BasicNameValuePair("new_date", DeferredSuccessActivity.stripDashes(result)));
        HttpRequest request = new HttpRequest();
        request.prepare(parent.parent.activity, "iosOrderDelay.do", params);
        // The dashed yyyy-MM-dd result travels with the handler so that a successful reply can
        // show it.
        request.execute(new DelayResponseHandler(this, result));
    }
}
