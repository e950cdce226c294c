/*
 * Keeps InnerTransferActivity in step with the account card the user swipes to. It moves the
 * highlighted page dot, points the activity's amount, decimal and balance text fields at the new
 * card's views, and records the position as the session's account index. It then loads that
 * account. It writes straight into the activity's fields, so pageDots and cardViews must be filled
 * before the pager fires.
 */
package com.bridetor.nxybank.app.inner;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.ViewIds;

class AdvPageChangeListener implements ViewPager.OnPageChangeListener {
  final InnerTransferActivity activity;

  AdvPageChangeListener(InnerTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  // Called when a new account card is selected
  @Override
  public void onPageSelected(int position) {
    ((View) this.activity.pageDots.get(position % this.activity.cardViews.size())).setBackgroundResource(DrawableIds.slide_adv_selected);

    ((View) this.activity.pageDots.get(this.activity.currentPage % this.activity.cardViews.size())).setBackgroundResource(DrawableIds.slide_adv_normal);

    // currentPage still holds the previous position until here, which is how the old dot was reset
    // above, so this assignment must stay after that step.
    this.activity.currentPage = position;
    this.activity.currentCardView = ((View) this.activity.cardViews.get(position));
    this.activity.amountIntText = ((TextView) this.activity.currentCardView.findViewById(ViewIds.intenter));
    this.activity.decimalText = ((TextView) this.activity.currentCardView.findViewById(ViewIds.decimal));
    this.activity.balanceText = ((TextView) this.activity.currentCardView.findViewById(ViewIds.balance));

    // The inquiry and submit listeners read SessionStore.accountIndex to pick the paying account,
    // so it must follow the visible card.
    SessionStore.accountIndex = position;
    this.activity.loadAccount(position);
  }
}
