package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the alias reply. It counts as a success only when the returned accountAlias equals the
 * trimmed text still in the edit field.
 */
class AliasSubmitCallback implements JsonCallback {
    final AliasSubmitClickListener clickListener;

    AliasSubmitCallback(AliasSubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(JSONObject result) {
        try {
            if (result != null
                    && new JSONObject(result.toString()).get("accountAlias")
                    .toString()
                    .equals(clickListener.activity.aliasEdit.getText().toString().trim())) {
                ToastHelper.showError(clickListener.activity, "别名修改成功！");
                if (SessionStore.accountList != null) {
                    // The selected map is removed and then re-added, so after an update it sits at
                    // the end of the shared list, not at selectedIndex.
                    Map<String, String> accountMap = (Map<String, String>) SessionStore.accountList
                            .get(SessionStore.selectedIndex);
                    SessionStore.accountList.remove(accountMap);
                    accountMap.put("accountAlias", clickListener.activity.aliasEdit.getText()
                            .toString().trim());
                    SessionStore.accountList.add(accountMap);
                }
                // Navigation happens only on a matching alias. Any other reply leaves the screen
                // open with no message.
                ActivityNavigator.back(clickListener.activity, 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
