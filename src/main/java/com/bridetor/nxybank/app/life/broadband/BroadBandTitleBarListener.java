/*
 * Handles title bar taps on the main broadband screen. A "left" tap closes the activity through
 * ActivityNavigator. Any other value, null included, shows a notice dialog with the
 * notice_fix_phone text, and the dialog's button listener dismisses it.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

class BroadBandTitleBarListener implements StringCallback{
	
	final BroadBandMainActivity activity;
	
	BroadBandTitleBarListener(BroadBandMainActivity activity){
		this.activity=activity;
	}

	@Override
	public void onCallback(String side) {
		if("left".equals(side)){
			ActivityNavigator.finishActivity(activity);
		}else{
			DialogUtil.showDialog(activity, "温馨提示", activity.getResources().getString(StringIds.notice_fix_phone), new BroadBandDialogClickListener(this));
		}
	}
}
