/*
 * Handles the server's reply to an alias change. The change counts as done only when the reply's
 * accountAlias equals the trimmed text in the edit box. In that case the user is told, the
 * matching entry in the session account list takes the new alias, and navigation goes back. Any
 * other reply, including one with no accountAlias key, does nothing visible.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AliasSubmitCallback implements JsonCallback {
    final AliasSubmitClickListener clickListener;

    AliasSubmitCallback(AliasSubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(JSONObject result) {
        try {
            // The reply is parsed again from its string form; a missing accountAlias key throws
            // here and lands in the catch.
            if (result != null
                    && new JSONObject(result.toString()).get("accountAlias")
                    .toString()
                    .equals(clickListener.activity.aliasEdit.getText().toString().trim())) {
                ToastHelper.showError(clickListener.activity, "别名修改成功！");
                if (SessionStore.accountList != null) {
                    // The session entry of the renamed account (the intent's accountNo) takes the
                    // new alias in place.
                    for (Object account : SessionStore.accountList) {
                        Map accountMap = (Map) account;
                        if (accountMap.get("accountNo").equals(clickListener.activity.intent.getStringExtra("accountNo"))) {
                            accountMap.put("accountAlias", clickListener.activity.aliasEdit.getText()
                                    .toString().trim());
                        }
                    }
                }
                ActivityNavigator.back(clickListener.activity, 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
