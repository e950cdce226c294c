/*
 * Starts a pull-to-refresh of the record list. It empties the shared records and redraws at once,
 * resets paging, and posts the account and date range from the activity's intent to the record
 * query endpoint, with the refresh callback handling the reply.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.HttpRequest;
import com.common.callback.RefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

// 下拉刷新监听器
class WaterChargeRecordRefreshListener implements RefreshListener {

    final WaterChargeRecordListActivity activity;

    WaterChargeRecordRefreshListener(WaterChargeRecordListActivity param1) {
        activity = param1;
    }

    @Override
    public void onRefresh() {
        // Clearing before the request means the refresh callback only appends; the records shown
        // before stay gone if the reply is null or fails to parse.
        activity.records.clear();
        activity.adapter.notifyDataSetChanged();

        List<BasicNameValuePair> rawNVParams = new ArrayList<BasicNameValuePair>();
        String accountNo = activity.intent.getStringExtra("payAccount");
        rawNVParams.add(new BasicNameValuePair("accountNo", accountNo));
        String beginDate = activity.intent.getStringExtra("beginDate") + "000000";
        String endDate = activity.intent.getStringExtra("endDate") + "235959";
        rawNVParams.add(new BasicNameValuePair("beginDate", beginDate));
        rawNVParams.add(new BasicNameValuePair("endDate", endDate));
        // A refresh always asks for the first 20 records, from offset 0, and paging starts again.
        activity.pageIndex = 0;
        rawNVParams.add(new BasicNameValuePair("turnPageBeginPos", "0"));
        rawNVParams.add(new BasicNameValuePair("turnPageShowNum", "20"));
        // The fee code and page size match the load-more request, so both fill the same list with
        // pages of the same size.
        rawNVParams.add(new BasicNameValuePair("feeCode", "006203"));

        HttpRequest request = new HttpRequest();
        request.send(activity, "iosPayInfoRecordQuery.do", rawNVParams);
        request.setCallback(new WaterChargeRecordRefreshCallback(this));
    }
}
