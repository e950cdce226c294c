/*
 * Closes the date-query screen on any action code, since paramString is not checked.
 */
package com.bridetor.nxybank.app.garden;

import com.common.callback.StringCallback;
import com.common.base.ActivityNavigator;

class QueryDateBackListener implements StringCallback {
    private final QueryDateActivity activity;

    QueryDateBackListener(QueryDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String paramString) {
        ActivityNavigator.finishActivity(activity);
    }
}
