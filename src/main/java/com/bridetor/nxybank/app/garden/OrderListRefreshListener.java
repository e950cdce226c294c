/*
 * Pull-to-refresh empties the shown list and restarts it from the first page.
 */
package com.bridetor.nxybank.app.garden;

import com.common.callback.RefreshListener;

class OrderListRefreshListener implements RefreshListener {
    final AllOrdersActivity activity;

    OrderListRefreshListener(AllOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

        activity.orderList.clear();

        activity.loadedOrders.clear();

        activity.adapter.notifyDataSetChanged();

        // Resetting pageIndex and count before loadOrders makes the reload count rows from zero in
        // OrderListResponseHandler.
        activity.pageIndex = 0;
        activity.count = 0;
        activity.loadOrders();

    }
}
