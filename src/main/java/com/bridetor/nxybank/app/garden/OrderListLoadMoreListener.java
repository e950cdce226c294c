/*
 * Loads the next page of orders: pageIndex is advanced before loadOrders runs, and
 * OrderListResponseHandler appends the returned rows.
 */
package com.bridetor.nxybank.app.garden;

import com.common.callback.LoadMoreListener;

class OrderListLoadMoreListener implements LoadMoreListener {
    private final AllOrdersActivity activity;

    OrderListLoadMoreListener(AllOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadOrders();
    }
}
