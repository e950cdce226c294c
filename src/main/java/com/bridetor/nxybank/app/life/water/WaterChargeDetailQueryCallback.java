/*
 * Handles the reply to one record's detail query by copying seven string fields from the JSON
 * reply into a Bundle and opening the detail screen from the record list activity. That activity
 * is reached through the click listener that sent the query. A null reply does nothing, and a
 * reply that lacks any of the seven keys is only logged, so no screen opens.
 */
package com.bridetor.nxybank.app.life.water;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class WaterChargeDetailQueryCallback implements JsonCallback {

    /**
     * The listener that sent the query; only its activity field is read, as the context for
     * starting the detail screen.
     */
    final WaterChargeRecordItemClickListener outer;

    WaterChargeDetailQueryCallback(WaterChargeRecordItemClickListener param1) {
        outer = param1;
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println(response);
        if (response != null) {
            Bundle bundle = new Bundle();
            try {
                // Each getString throws JSONException when its key is absent, which jumps to the
                // catch and skips navigation, so a half-filled Bundle is never passed on.
                bundle.putString("amount", response.getString("amount")
                        .toString());
                bundle.putString("feeNo", response.getString("feeNo")
                        .toString());
                bundle.putString("orderSubmitTime",
                        response.getString("orderSubmitTime")
                                .toString());
                bundle.putString("accountNo",
                        response.getString("accountNo")
                                .toString());
                bundle.putString("feeCode", response.getString("feeCode")
                        .toString());
                bundle.putString("orderFlowNo",
                        response.getString("orderFlowNo")
                                .toString());
                bundle.putString("orderState",
                        response.getString("orderState")
                                .toString());
                WaterChargeRecordListActivity activity = outer.activity;
                ActivityNavigator.startActivity(activity,
                        WaterCharegeDetailActivity.class,
                        bundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
