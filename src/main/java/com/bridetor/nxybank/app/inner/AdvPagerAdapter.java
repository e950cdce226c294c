/*
 * Serves the activity's prebuilt cardViews list as pager pages. Each page object is the card View
 * itself, so isViewFromObject is a plain identity check and the page count is the list size.
 */
package com.bridetor.nxybank.app.inner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class AdvPagerAdapter extends PagerAdapter {
  final InnerTransferActivity activity;

  AdvPagerAdapter(InnerTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return this.activity.cardViews.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Removing first means a card this container still holds is not added to it a second time.
    // With 3 cards, position 4 maps to card 1.
    container.removeView((View) this.activity.cardViews.get(position % this.activity.cardViews.size()));
    container.addView((View) this.activity.cardViews.get(position % this.activity.cardViews.size()));
    return this.activity.cardViews.get(position % this.activity.cardViews.size());
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) this.activity.cardViews.get(position % this.activity.cardViews.size()));
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
