/*
 * Handles the reply to a load-more page request. Each element of the iFeeRecord array becomes an
 * eleven-key string map appended to the activity's shared records list, and the existing adapter
 * is told to redraw. The load-more listener raises pageIndex before sending, and this callback
 * lowers it again when the page is empty or the reply is null, so the same offset is requested
 * next time. The list view's load-more state is closed at the end whichever branch ran.
 */
package com.bridetor.nxybank.app.life.water;

import java.util.HashMap;
import java.util.Map;

import com.common.base.JsonCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 异步请求的Callback
class WaterChargeRecordLoadMoreCallback implements JsonCallback {

    /**
     * Gives access to the activity whose records, adapter, pageIndex and listView are changed
     * here.
     */
    final WaterChargeRecordLoadMoreListener outer;

    WaterChargeRecordLoadMoreCallback(WaterChargeRecordLoadMoreListener param1) {
        outer = param1;
    }

    @Override
    public void onResponse(JSONObject response) {

        // A null reply steps the page index back, so the next load asks for the same offset again.
        if (response != null) {
            try {
                JSONArray jsonArray = response
                        .getJSONArray("iFeeRecord");
                // 没有更多记录时回退页码
                if (jsonArray.length() == 0) {
                    outer.activity.pageIndex = outer.activity.pageIndex - 1;
                }
                // A missing key in any element throws and ends the loop; maps added for earlier
                // elements stay in records, but notifyDataSetChanged is then skipped.
                for (int i = 0; i < jsonArray.length(); i++) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderFlowNo", jsonArray.getJSONObject(i)
                            .getString("orderFlowNo"));
                    map.put("accountNo", jsonArray.getJSONObject(i)
                            .getString("accountNo"));
                    map.put("orderSubmitTime",
                            jsonArray.getJSONObject(i)
                                    .getString("orderSubmitTime"));
                    map.put("currencyType", jsonArray.getJSONObject(i)
                            .getString("currencyType"));
                    map.put("amount", jsonArray.getJSONObject(i).getString("amount"));
                    map.put("fee", jsonArray.getJSONObject(i).getString("fee"));
                    map.put("branchId", jsonArray.getJSONObject(i)
                            .getString("branchId"));
                    map.put("feeCode", jsonArray.getJSONObject(i)
                            .getString("feeCode"));
                    map.put("feeNo", jsonArray.getJSONObject(i).getString("feeNo"));
                    map.put("orderState",
                            jsonArray.getJSONObject(i).getString("orderState"));
                    map.put("remark", jsonArray.getJSONObject(i).getString("remark"));
                    outer.activity.records.add(map);
                }
                // Relies on the adapter that the initial query callback created and attached.
                outer.activity.adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            outer.activity.pageIndex = outer.activity.pageIndex - 1;
        }

        outer.activity.listView.onLoadMoreComplete();
    }
}
