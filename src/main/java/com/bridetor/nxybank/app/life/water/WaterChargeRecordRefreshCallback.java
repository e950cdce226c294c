/*
 * Handles the reply to a pull-to-refresh request. The refresh listener has already cleared the
 * records, so each element of the iFeeRecord array is parsed into an eleven-key string map and
 * appended, and the adapter redraws. The list view's refresh state is closed at the end in every
 * branch, including a null reply, which leaves the list empty.
 */
package com.bridetor.nxybank.app.life.water;

import java.util.HashMap;
import java.util.Map;

import com.common.base.JsonCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WaterChargeRecordRefreshCallback implements JsonCallback {

    /**
     * The refresh listener that sent the request; its activity holds the shared records, adapter
     * and list view.
     */
    final WaterChargeRecordRefreshListener outer;

    WaterChargeRecordRefreshCallback(WaterChargeRecordRefreshListener param1) {
        outer = param1;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Unlike the load-more callback, nothing here changes pageIndex, which the refresh
        // listener already set to 0.
        if (response != null) {
            try {
                JSONArray jsonArray = response
                        .getJSONArray("iFeeRecord");
                // Each element must have all eleven keys. A missing one stops the loop, keeping
                // the records already added; the list is still redrawn.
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
                outer.activity.adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                outer.activity.adapter.notifyDataSetChanged();
                e.printStackTrace();
            }
        }

        outer.activity.listView.onRefreshComplete();

    }
}
