/*
 * On each check change, the checked button of TabBarQuery gets white text and its active
 * background, the other two get blue text, and the bar's listener receives "left", "center" or
 * "right".
 */
package com.bridetor.nxybank.common.views;

import android.widget.RadioGroup;

import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.DrawableIds;

class QueryTabListener implements RadioGroup.OnCheckedChangeListener {

	final TabBarQuery tabBar;

	QueryTabListener(TabBarQuery tabBar) {
		this.tabBar = tabBar;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Each button is matched explicitly, so an id matching none of them changes nothing and
		// notifies no one.
		if (checkedId == tabBar.leftButton.getId()) {
			tabBar.leftButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_white));

			tabBar.centerButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_blue));

			tabBar.rightButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_blue));

			tabBar.leftButton.setBackgroundResource(DrawableIds.dha1);
			// The checked/unchecked backgrounds per button are: left dha1/dhb1, centre dhc1/dhc2,
			// right dhb2/dha2. The constructor's initial set equals this left-checked case.
			tabBar.centerButton.setBackgroundResource(DrawableIds.dhc2);
			tabBar.rightButton.setBackgroundResource(DrawableIds.dha2);

			// listener has no null check here, so it must be set before the user first changes
			// tab.
			tabBar.listener.onTabSelected("left");
		} else if (checkedId == tabBar.centerButton.getId()) {
			tabBar.leftButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_blue));

			tabBar.centerButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_white));

			tabBar.rightButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_blue));

			tabBar.leftButton.setBackgroundResource(DrawableIds.dhb1);
			tabBar.centerButton.setBackgroundResource(DrawableIds.dhc1);
			tabBar.rightButton.setBackgroundResource(DrawableIds.dha2);

			tabBar.listener.onTabSelected("center");
		} else if (checkedId == tabBar.rightButton.getId()) {
			tabBar.leftButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_blue));

			tabBar.centerButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_blue));

			tabBar.rightButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_white));

			tabBar.leftButton.setBackgroundResource(DrawableIds.dhb1);
			tabBar.centerButton.setBackgroundResource(DrawableIds.dhc2);
			tabBar.rightButton.setBackgroundResource(DrawableIds.dhb2);

			tabBar.listener.onTabSelected("right");
		}
	}
}
