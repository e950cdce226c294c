/*
 * Keeps TabBarLogin's two radio buttons styled to match the checked one, and reports the choice to
 * the bar's listener.
 */
package com.bridetor.nxybank.common.views;

import android.widget.RadioGroup;

import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.DrawableIds;

class LoginTabListener implements RadioGroup.OnCheckedChangeListener {

	final TabBarLogin tabBar;

	LoginTabListener(TabBarLogin tabBar) {
		this.tabBar = tabBar;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Any id other than the mobile button's falls to the else branch and is reported as
		// "right". Checked buttons get white text and the first background of the pair (dha1,
		// dhb2); unchecked ones get red text.
		if (checkedId == tabBar.mobileLoginButton.getId()) {
			tabBar.mobileLoginButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_white));

			tabBar.accountLoginButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_red));

			tabBar.mobileLoginButton.setBackgroundResource(DrawableIds.dha1);
			tabBar.accountLoginButton.setBackgroundResource(DrawableIds.dha2);

			// listener is called without a null check, so setOnTabBarLoginClickListener must run
			// before the first check change.
			tabBar.listener.onTabSelected("left");
		} else {
			tabBar.mobileLoginButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_red));

			tabBar.accountLoginButton.setTextColor(tabBar.getResources().getColor(ColorIds.c_white));

			tabBar.mobileLoginButton.setBackgroundResource(DrawableIds.dhb1);
			tabBar.accountLoginButton.setBackgroundResource(DrawableIds.dhb2);

			tabBar.listener.onTabSelected("right");
		}
	}
}
