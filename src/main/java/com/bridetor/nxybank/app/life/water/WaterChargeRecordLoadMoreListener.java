/*
 * Requests the next page of water-charge records when the list asks for more. It advances the
 * activity's pageIndex, then posts the account, date range and paging window to the record query
 * endpoint, and the load-more callback handles the reply.
 */
package com.bridetor.nxybank.app.life.water;

import java.util.ArrayList;
import java.util.List;

import com.common.base.HttpRequest;
import com.common.callback.LoadMoreListener;

import org.apache.http.message.BasicNameValuePair;

// ListView的LoadMore监听器
class WaterChargeRecordLoadMoreListener implements LoadMoreListener {

    final WaterChargeRecordListActivity activity;

    WaterChargeRecordLoadMoreListener(WaterChargeRecordListActivity param1) {
        activity = param1;
    }

    @Override
    public void onLoadMore() {
        // The index is raised before the offset is computed, so after the first page (index 0) the
        // first load-more asks for offset 20, the next for 40.
        activity.pageIndex = activity.pageIndex + 1;

        List<BasicNameValuePair> rawNVParams = new ArrayList<BasicNameValuePair>();
        String accountNo = activity.intent.getStringExtra("payAccount");
        rawNVParams.add(new BasicNameValuePair("accountNo", accountNo));
        String beginDate = activity.intent.getStringExtra("beginDate") + "000000";
        String endDate = activity.intent.getStringExtra("endDate") + "235959";
        rawNVParams.add(new BasicNameValuePair("beginDate", beginDate));
        rawNVParams.add(new BasicNameValuePair("endDate", endDate));
        rawNVParams.add(new BasicNameValuePair("turnPageBeginPos", String
                .valueOf(20 * activity.pageIndex)));
        // This page size of 20 must match the multiplier used for turnPageBeginPos above, or pages
        // would overlap or leave gaps.
        rawNVParams.add(new BasicNameValuePair("turnPageShowNum", "20"));
        rawNVParams.add(new BasicNameValuePair("feeCode", "006203"));

        HttpRequest request = new HttpRequest();
        request.send(activity, "iosPayInfoRecordQuery.do", rawNVParams);
        request.setCallback(new WaterChargeRecordLoadMoreCallback(this));
    }
}
