package com.bridetor.nxybank.app.more.about;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.AppVersion;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

	private TitleBar titleBar;
	private TextView versionView;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("关于我们");
		titleBar.setOnTitleBarClickListener(new AboutUsTitleBarListener(this));
	}

	private void showVersion() {
		versionView = (TextView) findViewById(ViewIds.version);
		// The first %s takes the version from AppVersion and the second takes the welcome_context
		// string resource. For a version of 2.1, the first line reads Version：v2.1.
		versionView.setText(String.format("Version：v%s\n%s版权所有\nCopyright 2014 All Rights Reserved", 
				AppVersion.getVersion(this), getResources().getString(StringIds.welcome_context)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_about_us);
		setupTitleBar();
		showVersion();
	}
}
