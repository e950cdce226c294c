/*
 * Handles the sub-account reply for the second broadband screen. It keeps the last entry with
 * accountType "000" in the activity's fields and shows that entry's balanceAvailable, formatted,
 * in canUseMoneyView.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubAccountQueryCallback implements JsonCallback {

    final BroadBandSecondActivity activity;

    SubAccountQueryCallback(BroadBandSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JSONObject data) {
        try {
            if (data != null) {
                System.out.println("宽带账户查询======" + data);
                // 子帐户循环
                JSONArray iSubAccountInfos = data.getJSONArray("iSubAccountInfos");
                // Fields are not cleared first, so with no "000" entry the earlier values and view
                // text stay; a missing key throws and stops the loop.
                for (int i = 0; i < iSubAccountInfos.length(); i++) {
                    String accountType = iSubAccountInfos.getJSONObject(i).getString("accountType");
                    if ("000".equals(accountType)) {
                        // balanceAvailable goes into customerName, accountType into branchName and
                        // currencyType into balanceText.
                        activity.accountNoSelect = iSubAccountInfos.getJSONObject(i).getString("subAccountNo");
                        activity.customerName = iSubAccountInfos.getJSONObject(i).getString("balanceAvailable");
                        activity.accountNo = iSubAccountInfos.getJSONObject(i).getString("accountNo");
                        activity.branchName = iSubAccountInfos.getJSONObject(i).getString("accountType");
                        activity.balanceText = iSubAccountInfos.getJSONObject(i).getString("currencyType");
                    }
                }
                // An empty balance leaves canUseMoneyView unchanged.
                if (!TextUtils.isEmpty(activity.customerName)) {
                    // 格式化的金额
                    activity.canUseMoneyView.setText(AmountFormatter.format(activity.customerName));
                }
            } else {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
        }
    }
}
