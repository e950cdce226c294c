/*
 * Opens the detail screen for a tapped order row and passes its order_nbr in a Bundle. If the
 * row's order number is the text "null", a toast says that no details can be shown instead.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.HashMap;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final AllOrdersActivity activity;

    OrderItemClickListener(AllOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int i,
                            long arg3) {
        // position is offset by one for the list header
        HashMap map = (HashMap) activity.orderList.get(i - 1);
        activity.getIntent();
        Bundle bundle = new Bundle();
        // The row map is one of those built by OrderListResponseHandler.
        String orderNumber = (String) map.get("order_nbr");
        Logger.error("qgy", orderNumber);
        if (("null" == orderNumber) | ("null".equals(orderNumber))) {
            ToastHelper.showSuccess(activity, "对不起，无法查询订单详情！");
        } else {
            bundle.putString("order_nbr", (String) map.get("order_nbr"));
            Logger.error("qgy", "*********************************");
            Logger.error("qgy", (String) map.get("order_nbr"));
            ActivityNavigator.startActivity(activity, DeferredSuccessActivity.class, bundle);

            // needRefresh is set to 1 only when a detail screen is actually opened.
            activity.needRefresh = 1;
        }
    }
}
