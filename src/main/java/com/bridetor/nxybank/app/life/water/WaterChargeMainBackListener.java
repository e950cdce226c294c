/*
 * Routes the water payment screen's StringCallback result. Exactly "left" goes back a screen. Any
 * other value, null included since equals is called on the literal, opens a notice dialog with the
 * notice_water text, whose button is handled by WaterChargeNoticeDismissListener.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

/**
 * 水费缴费
 */
class WaterChargeMainBackListener implements StringCallback {

    final WaterChargeMainActivity activity;

    WaterChargeMainBackListener(WaterChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        if ("left".equals(result)) {
            ActivityNavigator.back(activity);
        } else {
            DialogUtil
                    .show(activity,
                            "温馨提示",
                            activity.getResources().getString(
                                    StringIds.notice_water),
                            new WaterChargeNoticeDismissListener(this));
        }
    }
}
