/*
 * Entry screen of the game top-up feature. It loads its layout, sets a left button, right type 0
 * and a title from string resources on the title bar, and registers the activity itself as the
 * bar's callback.
 */
package com.bridetor.nxybank.app.life.gameprepaid;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.callback.StringCallback;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 游戏充值: the module's entry screen (the first commit holds nothing more of it); its title bar goes back.
 */
public class GameMainActivity extends BaseActivity implements StringCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_game_main);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(getString(StringIds.title_activity_game_main));
		titleBar.setOnTitleBarClickListener(this);
	}

	@Override
	public void onResult(String key) {
		// The key is ignored, so every title bar event goes back to the previous screen.
		ActivityNavigator.goBack(this);
	}
}
