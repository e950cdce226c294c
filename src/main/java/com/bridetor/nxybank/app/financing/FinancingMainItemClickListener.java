/*
 * Routes a tap on the financing menu to the next screen by checking which drawable id the tapped
 * row's map holds. Four of the drawables open FinancingTransitorilyLonginquityYiActivity with a
 * short flag from 0 to 3, which later screens read as flowType. The query drawable opens
 * FinancingZhouZhouLeQueryActivity without extras.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.DrawableIds;

class FinancingMainItemClickListener implements AdapterView.OnItemClickListener {

    final FinancingMainActivity activity;

    FinancingMainItemClickListener(FinancingMainActivity activity) {
        this.activity = activity;
    }

	/**
	 * The checks run in order and stop at the first containsValue match, so a row that holds
	 * several of these drawables takes the earliest branch. A row that holds none of them does
	 * nothing.
	 */
	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		// 活期转定期
		if (((Map) activity.items.get(arg2)).containsValue(DrawableIds.huoqi_dingqi)) {
			Bundle bundle = new Bundle();
			bundle.putShort("flag", (short) 0);
			ActivityNavigator.startWithBundle(activity, FinancingTransitorilyLonginquityYiActivity.class, bundle);
		}
		// 定期转活期
		else if (((Map) activity.items.get(arg2)).containsValue(DrawableIds.dingqi_huoqi)) {
			Bundle bundle = new Bundle();
			bundle.putShort("flag", (short) 1);
			ActivityNavigator.startWithBundle(activity, FinancingTransitorilyLonginquityYiActivity.class, bundle);
		}
		// 活期转周周乐
		else if (((Map) activity.items.get(arg2)).containsValue(DrawableIds.huoqi_zhouzhoule)) {
			Bundle bundle = new Bundle();
			bundle.putShort("flag", (short) 2);
			ActivityNavigator.startWithBundle(activity, FinancingTransitorilyLonginquityYiActivity.class, bundle);
		}
		// 周周乐转活期
		else if (((Map) activity.items.get(arg2)).containsValue(DrawableIds.zhouzhoule_huoqi)) {
			Bundle bundle = new Bundle();
			bundle.putShort("flag", (short) 3);
			ActivityNavigator.startWithBundle(activity, FinancingTransitorilyLonginquityYiActivity.class, bundle);
		}
		// 周周乐查询
		else if (((Map) activity.items.get(arg2)).containsValue(DrawableIds.zhouzhoule_chaxun)) {
			ActivityNavigator.start(activity, FinancingZhouZhouLeQueryActivity.class);
		}
	}
}
