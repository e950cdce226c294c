/*
 * Parses a sub-account query response into shared session state. Each entry of "iSubAccountInfos"
 * becomes a map of string fields tagged with the selected parent account, and all of them go into
 * one list. That list is stored in SessionStore.subAccountMap under the current account's
 * "accountNo". Any row whose accountType is "000" is also copied into SessionStore.accountInfos at
 * SessionStore.currentIndex, and the activity's two amount views are updated from it. A JSON error
 * stops the parse and shows a message.
 */
package com.bridetor.nxybank.app;

import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The caller must set mainActivity.selectedAccountNo and SessionStore.currentIndex before this
 * runs, because each parsed row reads them.
 */
class SubAccountResponseHandler implements JsonCallback {
    final MainActivity mainActivity;

    SubAccountResponseHandler(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        // The map is cleared before parsing. After a null response, or a missing
        // "iSubAccountInfos" array, it stays empty, and so it keeps no entry for any other account
        // either.
        SessionStore.subAccountMap.clear();
        try {
            if (jSONObject != null) {
                // getJSONArray throws JSONException when the key is absent. That exception, like
                // any missing field below, jumps to the catch block.
                JSONArray jSONArray = jSONObject.getJSONArray("iSubAccountInfos");
                // One list collects all rows. The same list is stored again on each pass, so the
                // map ends up holding every row parsed. A response with an empty array never
                // reaches that put, so the map is left empty.
                List list = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    // A new map is made for each row, so every list entry is a separate object.
                    // The activity's paramMap is left pointing at the last row.
                    this.mainActivity.paramMap = new HashMap();
                    // Each row is tagged with the parent account number taken from the activity,
                    // and not from the response.
                    this.mainActivity.paramMap.put("superAccountNo", this.mainActivity.selectedAccountNo);
                    this.mainActivity.paramMap.put("subAccountNo", jSONArray.getJSONObject(i).getString("subAccountNo"));
                    Logger.debug("subAccount", "subAccountNo : " + jSONArray.getJSONObject(i).getString("subAccountNo"));
                    this.mainActivity.paramMap.put("currencyType", jSONArray.getJSONObject(i).getString("currencyType"));
                    this.mainActivity.paramMap.put("openDate", jSONArray.getJSONObject(i).getString("openDate"));
                    this.mainActivity.paramMap.put("openNode", jSONArray.getJSONObject(i).getString("openNode"));
                    this.mainActivity.paramMap.put("openNodeName", jSONArray.getJSONObject(i).getString("openNodeName"));
                    this.mainActivity.paramMap.put("accountStat", jSONArray.getJSONObject(i).getString("accountStat"));
                    this.mainActivity.paramMap.put("accountType", jSONArray.getJSONObject(i).getString("accountType"));
                    this.mainActivity.paramMap.put("accountKind", jSONArray.getJSONObject(i).getString("accountKind"));
                    this.mainActivity.paramMap.put("cashFlag", jSONArray.getJSONObject(i).getString("cashFlag"));
                    this.mainActivity.paramMap.put("balanceAvailable", jSONArray.getJSONObject(i).getString("balanceAvailable"));
                    this.mainActivity.paramMap.put("balance", jSONArray.getJSONObject(i).getString("balance"));
                    this.mainActivity.paramMap.put("interestBeginDate", jSONArray.getJSONObject(i).getString("interestBeginDate"));
                    this.mainActivity.paramMap.put("interestEndDate", jSONArray.getJSONObject(i).getString("interestEndDate"));
                    this.mainActivity.paramMap.put("interestRate", jSONArray.getJSONObject(i).getString("interestRate"));
                    this.mainActivity.paramMap.put("savePeriod", jSONArray.getJSONObject(i).getString("savePeriod"));
                    this.mainActivity.paramMap.put("accountNo", jSONArray.getJSONObject(i).getString("accountNo"));
                    Logger.debug("subAccount", "accountNo : " + jSONArray.getJSONObject(i).getString("accountNo"));
                    this.mainActivity.paramMap.put("openNodeNameSt", jSONArray.getJSONObject(i).getString("openNodeNameSt"));
                    // The row is added before the "000" check, so a "000" row appears both in the
                    // list and in accountInfos.
                    list.add(this.mainActivity.paramMap);
                    Map hashMap = new HashMap();
                    hashMap.put("accountType", jSONArray.getJSONObject(i).getString("accountType"));
                    hashMap.put("balanceAvailable", jSONArray.getJSONObject(i).getString("balanceAvailable"));
                    hashMap.put("savePeriod", jSONArray.getJSONObject(i).getString("savePeriod"));
                    // A row of type "000" is copied into the current account's accountInfos entry.
                    if ("000".equals(jSONArray.getJSONObject(i).getString("accountType"))) {
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("subAccountNo", jSONArray.getJSONObject(i).getString("subAccountNo"));
                        Logger.debug("subAccount", "subAccountNo000 : " + jSONArray.getJSONObject(i).getString("subAccountNo"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("openDate", jSONArray.getJSONObject(i).getString("openDate"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("openNode", jSONArray.getJSONObject(i).getString("openNode"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("openNodeName", jSONArray.getJSONObject(i).getString("openNodeName"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("accountStat", jSONArray.getJSONObject(i).getString("accountStat"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("accountType", jSONArray.getJSONObject(i).getString("accountType"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("accountKind", jSONArray.getJSONObject(i).getString("accountKind"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("cashFlag", jSONArray.getJSONObject(i).getString("cashFlag"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("balanceAvailable", jSONArray.getJSONObject(i).getString("balanceAvailable"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("balance", jSONArray.getJSONObject(i).getString("balance"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("interestBeginDate", jSONArray.getJSONObject(i).getString("interestBeginDate"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("interestEndDate", jSONArray.getJSONObject(i).getString("interestEndDate"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("interestRate", jSONArray.getJSONObject(i).getString("interestRate"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("savePeriod", jSONArray.getJSONObject(i).getString("savePeriod"));
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("openNodeNameSt", jSONArray.getJSONObject(i).getString("openNodeNameSt"));
                        // The amount views receive the raw strings from the response, and
                        // uiHandler is passed along for their update. If several rows have type
                        // "000", the last one wins.
                        this.mainActivity.decimalView.setAmountText(jSONArray.getJSONObject(i).getString("balanceAvailable"), TextView.BufferType.NORMAL, this.mainActivity.uiHandler);
                        this.mainActivity.balanceView.setAmountText(jSONArray.getJSONObject(i).getString("balance"), TextView.BufferType.NORMAL, this.mainActivity.uiHandler);
                        ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).put("balanceAvailable", jSONArray.getJSONObject(i).getString("balanceAvailable"));
                    }
                    // Worked example with two rows where the second is "000": after the first pass
                    // the key maps to a list of 1, after the second pass to the same list holding
                    // 2, and accountInfos[currentIndex] has taken the second row's fields. If a
                    // field is missing on row 2, the map still holds the list with row 1 in it.
                    SessionStore.subAccountMap.put((String) ((Map) SessionStore.accountInfos.get(SessionStore.currentIndex)).get("accountNo"), list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The failure is reported through ToastHelper.showSuccess with a fixed message, and
            // the state parsed so far is kept.
            ToastHelper.showSuccess(this.mainActivity, "\u540e\u53f0\u6570\u636e\u89e3\u6790\uff0c\u8bf7\u8054\u7cfb\u670d\u52a1\u5668\u5ba2\u670d\uff01");
        }
    }
}
