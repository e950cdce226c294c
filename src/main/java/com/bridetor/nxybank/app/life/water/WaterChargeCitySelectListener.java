/*
 * Applies a city picked by index: the name comes from cityList and the code from cityNames at the
 * same position, and then charge items are reloaded for that index.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.callback.IndexSelectListener;
import com.bridetor.nxybank.common.logging.Logger;

class WaterChargeCitySelectListener implements IndexSelectListener {

    final WaterChargeMainActivity activity;

    WaterChargeCitySelectListener(WaterChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int index) {
        // index must be a valid position in both parallel lists.
        activity.citySpinner.setText(activity.cityList.get(index));
        activity.cityCode = activity.cityNames.get(index);
        Logger.error("wuc", "城市code" + activity.cityNames.get(index));
        // The same index later picks the charge item in WaterChargeMainQueryListener.
        activity.cityIndex = index;
        activity.loadChargeItems(index);
    }

}
