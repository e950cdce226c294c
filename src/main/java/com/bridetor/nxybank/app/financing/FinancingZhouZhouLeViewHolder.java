/*
 * Caches the five text views of one query list row, so FinancingZhouZhouLeAccountAdapter can
 * refill a recycled row without looking them up again.
 */
package com.bridetor.nxybank.app.financing;

import android.widget.TextView;

class FinancingZhouZhouLeViewHolder {
	
	TextView accountView;
	
	TextView balanceView;
	
	TextView rateView;
	
	TextView dateView;
	
	TextView nextDateView;
}
