/*
 * Feeds the activity's page views to the ViewPager and uses each View itself as the item key, so
 * isViewFromObject is an identity check.
 */
package com.bridetor.nxybank.app.external;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 转账主页面：广告滚动
 */
class AdvertisementPagerAdapter extends PagerAdapter {
	

	final ExternalTransferActivity activity;

	AdvertisementPagerAdapter(ExternalTransferActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public int getCount() {
		return activity.pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view is removed before it is added because a View can have only one parent. Adding
		// one that is still attached throws IllegalStateException.
		container.removeView(activity.pages.get(position % activity.pages.size()));
		container.addView(activity.pages.get(position % activity.pages.size()));
		return activity.pages.get(position % activity.pages.size());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(activity.pages.get(position % activity.pages.size()));
	}
	
	
}
