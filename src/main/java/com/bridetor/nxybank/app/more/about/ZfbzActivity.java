/*
 * Shows the remote fee schedule page in a WebView under a title bar, and ZfbzBackListener handles
 * the back action. onCreate sets the layout before setupTitleBar and loadWebPage, because both
 * look up views in it.
 */
package com.bridetor.nxybank.app.more.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 资费标准
 */
public class ZfbzActivity extends BaseActivity {

	private TitleBar titleBar;
	private WebView webView;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("资费标准");
		titleBar.setOnTitleBarClickListener(new ZfbzBackListener(this));
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadWebPage() {
		webView = (WebView) findViewById(ViewIds.web_zfbz);
		// The setting has to be in place before loadUrl so that the page's scripts run on load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("https://ebank.bank.example:492/perbank/faq/whzfbz.htm");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_zfbz);
		setupTitleBar();
		loadWebPage();
	}
}
