/*
 * Reacts to the account-card pager settling on a new page. It moves the highlighted dot, points
 * the activity's balance text fields at the views inside the newly shown card, loads that account
 * and records the position as SessionStore.currentIndex.
 */
package com.bridetor.nxybank.app.inter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.ViewIds;

/**
 * 账户卡片滚动监听
 */
class InterAdvPageChangeListener implements ViewPager.OnPageChangeListener{
	final InterActivity activity;
	
	InterAdvPageChangeListener(InterActivity activity){this.activity = activity;}
	
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Both positions are reduced modulo the card count before indexing dots; the new dot is
		// highlighted first, then the dot of the old pageIndex is reset.
		activity.dots.get(position%activity.cards.size()).setBackgroundResource(DrawableIds.slide_adv_selected);
		activity.dots.get(activity.pageIndex%activity.cards.size()).setBackgroundResource(DrawableIds.slide_adv_normal);
		activity.pageIndex = position;
		activity.currentCard = (View) activity.cards.get(position);
		// These fields must point into the new card before loadAccount, because
		// AccountInfoCallback writes the balances into whichever views they hold.
		activity.cardInterest = (TextView) activity.currentCard.findViewById(ViewIds.intenter);
		activity.cardDecimal = (TextView) activity.currentCard.findViewById(ViewIds.decimal);
		activity.cardBalance = (TextView) activity.currentCard.findViewById(ViewIds.balance);
		activity.loadAccount(position);
		SessionStore.currentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

}
