/*
 * Handles the first record query for the list activity. Each element of the iFeeRecord array
 * becomes an eleven-key string map in the activity's records list, and then the adapter is created
 * and attached to the list view. Load-more is enabled only when at least one record arrived. The
 * refresh and load-more code later calls this adapter, so this reply has to be handled before
 * either of them runs.
 */
package com.bridetor.nxybank.app.life.water;

import java.util.HashMap;
import java.util.Map;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.app.life.finitetvfee.adapter.FiniteTvFeeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 初始化查询充值记录
class WaterChargeRecordQueryCallback implements JsonCallback {

    /**
     * Owner of the records, adapter and listView fields, all written here.
     */
    final WaterChargeRecordListActivity activity;

    WaterChargeRecordQueryCallback(WaterChargeRecordListActivity param1) {
        activity = param1;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            System.out.println(response);
            try {
                JSONArray jsonArray = response
                        .getJSONArray("iFeeRecord");
                // An empty array still falls through: the toast is shown, an adapter over the
                // empty list is attached and load-more is turned off.
                if (jsonArray.length() == 0) {
                    ToastHelper.showSuccess(activity,
                            "对不起，没有查询到充值记录");
                }
                // A missing key in any element throws out of the loop before the adapter is
                // created, so no adapter is set even for records already added.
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
                    activity.records.add(map);
                }
                activity.adapter = new FiniteTvFeeAdapter(activity.records, activity);
                activity.listView.setAdapter(activity.adapter);
                // With 0 records the list cannot pull to load more; with 5 records it can.
                activity.listView.setPullLoadEnable(activity.records.size() != 0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
