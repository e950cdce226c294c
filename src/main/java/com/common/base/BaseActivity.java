package com.common.base;

import android.app.Activity;
import android.os.Bundle;

/** A screen of the app: has ActivityNavigator keep the stack of live screens. */
public class BaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityNavigator.track(getApplication());
		super.onCreate(savedInstanceState);
	}
}
