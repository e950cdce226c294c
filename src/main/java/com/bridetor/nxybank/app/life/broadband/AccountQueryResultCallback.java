/*
 * Handles the JSON reply to the account query sent when a pay account is picked. It copies the
 * sub-account whose accountType is "000" into shared fields of the parent listener's activity and
 * shows that entry's balanceAvailable value, formatted, in canUseMoneyView. All reads and writes
 * go through parent.activity.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountQueryResultCallback implements JsonCallback {

    /**
     * Listener that sent the request; only its activity field is used here.
     */
    final AccountSelectedListener parent;

    AccountQueryResultCallback(AccountSelectedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(JSONObject data) {
        try {
            if (data != null) {
                // 子帐户循环
                JSONArray iSubAccountInfos = data.getJSONArray("iSubAccountInfos");
                // The last "000" entry wins. With no match, the fields and canUseMoneyView are
                // cleared.
                parent.activity.accountNoSelect = null;
                parent.activity.customerName = null;
                parent.activity.accountNo = null;
                parent.activity.branchName = null;
                parent.activity.balanceText = null;
                // Each entry is fetched again by index for every key, and getString throws
                // JSONException when a key is absent, which skips the rest of the loop and the
                // view update.
                for (int i = 0; i < iSubAccountInfos.length(); i++) {
                    String accountType = iSubAccountInfos.getJSONObject(i).getString("accountType");
                    if ("000".equals(accountType)) {
                        // Keys and fields differ: balanceAvailable goes into customerName,
                        // accountType into branchName and currencyType into balanceText, which
                        // NextStepClickListener later sends as currencyType.
                        parent.activity.accountNoSelect = iSubAccountInfos.getJSONObject(i).getString("subAccountNo");
                        parent.activity.customerName = iSubAccountInfos.getJSONObject(i).getString("balanceAvailable");
                        parent.activity.accountNo = iSubAccountInfos.getJSONObject(i).getString("accountNo");
                        parent.activity.branchName = iSubAccountInfos.getJSONObject(i).getString("accountType");
                        parent.activity.balanceText = iSubAccountInfos.getJSONObject(i).getString("currencyType");
                    }
                }
                if (!TextUtils.isEmpty(parent.activity.customerName)) {
                    // 格式化的金额
                    parent.activity.canUseMoneyView.setText(AmountFormatter.format(parent.activity.customerName));
                } else {
                    // An empty view makes NextStepClickListener stop with its balance toast.
                    parent.activity.canUseMoneyView.setText("");
                }
            } else {
                // A null reply returns before the clearing above, so fields and view keep their
                // old values.
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Fields assigned before the failure keep their values.
            ToastHelper.showSuccess(parent.activity, "后台数据解析，请联系服务器客服！");
        }
    }
}
