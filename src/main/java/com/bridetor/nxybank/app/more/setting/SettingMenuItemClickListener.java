/*
 * Maps a tapped row of the settings list to its screen and opens it sliding in from the right.
 */
package com.bridetor.nxybank.app.more.setting;

import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;

/**
 * Opens the settings screen of the tapped row, in the order of SettingMainActivity.menuTitles.
 */
class SettingMenuItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Indexed by row position, so row 2 opens SettingUpdateNameActivity; a new menu row needs its
	 * class at the same index here.
	 */
	private static final Class<?>[] SCREENS = { SettingUpdatePasswordActivity.class,
			SettingTransactionPasswordActivity.class, SettingUpdateNameActivity.class,
			SettingObligateInfoActivity.class, SettingAccountSafeguardActivity.class };

	final SettingMainActivity activity;

	SettingMenuItemClickListener(SettingMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ActivityNavigator.startActivityFromRight(activity, SCREENS[position]);
	}
}
