package com.bridetor.nxybank.app.life.electriccharge.adapter;

import android.widget.TextView;

/**
 * The four texts of one record row.
 */
class ViewHolder {
	TextView infoText;
	TextView dateText;
	TextView moneyText;
	TextView statusText;
}
