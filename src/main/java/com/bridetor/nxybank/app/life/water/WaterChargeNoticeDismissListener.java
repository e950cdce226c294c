/*
 * Closes the notice dialog opened by WaterChargeMainBackListener via DialogUtil.dismiss; the owner
 * reference is stored but not read here.
 */
package com.bridetor.nxybank.app.life.water;

import android.view.View;

import com.common.view.DialogUtil;

class WaterChargeNoticeDismissListener implements View.OnClickListener {

    final WaterChargeMainBackListener owner;

    WaterChargeNoticeDismissListener(WaterChargeMainBackListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        DialogUtil.dismiss();
    }
}
