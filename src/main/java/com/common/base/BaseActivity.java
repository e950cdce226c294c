package com.common.base;

import android.app.Activity;
import android.os.Bundle;

/** A screen of the app: kept in ActivityNavigator's stack while it lives. */
public class BaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityNavigator.register(this);
	}

	@Override
	protected void onDestroy() {
		ActivityNavigator.unregister(this);
		super.onDestroy();
	}
}
