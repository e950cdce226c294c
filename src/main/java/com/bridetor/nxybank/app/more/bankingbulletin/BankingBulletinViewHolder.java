/*
 * Holds the title and content TextViews of one bulletin list row.
 */
package com.bridetor.nxybank.app.more.bankingbulletin;

import android.widget.TextView;

/**
 * 公告列表项的视图持有者
 */
class BankingBulletinViewHolder {
	TextView titleView;
	TextView contentView;
}
