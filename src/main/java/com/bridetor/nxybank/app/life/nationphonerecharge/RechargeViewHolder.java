/*
 * Caches the six child views of one recharge row, so RechargeListAdapter looks them up only once
 * per inflated row.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.widget.ImageView;
import android.widget.TextView;

class RechargeViewHolder {
	/*ListView列表控件*/
	ImageView iconView;
	TextView moneyView;
	TextView phoneView;
	TextView payView;
	TextView dateView;
	TextView stateView;
}
