/*
 * Responds to a tap on a water-charge record by sending that record's order flow number to the
 * detail query endpoint. The detail callback handles the reply and opens the detail screen.
 */
package com.bridetor.nxybank.app.life.water;

import android.view.View;
import android.widget.AdapterView;

import com.common.base.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

// 项目的点击事件监听器
class WaterChargeRecordItemClickListener implements
        AdapterView.OnItemClickListener {

    final WaterChargeRecordListActivity activity;

    WaterChargeRecordItemClickListener(WaterChargeRecordListActivity param1) {
        activity = param1;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long id) {

        List<BasicNameValuePair> rawNVParams = new ArrayList<BasicNameValuePair>();
        // The row position is reduced by one before indexing records, so position 1 reads
        // records.get(0) and position 3 reads records.get(2).
        String orderFlowNo = activity.records.get(position - 1).get(
                "orderFlowNo");
        rawNVParams.add(new BasicNameValuePair("orderFlowNo", orderFlowNo));

        HttpRequest request = new HttpRequest();
        request.send(activity, "iosFeeChargeDetail.do", rawNVParams);
        request.setCallback(new WaterChargeDetailQueryCallback(this));
    }

}
