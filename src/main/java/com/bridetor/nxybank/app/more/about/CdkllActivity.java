/*
 * Shows the remote deposit and loan rate page in a WebView under a title bar, and
 * CdkllBackListener handles the back action. onCreate sets the layout before setupTitleBar and
 * loadWebPage, since both find their views in it.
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
 * 存贷款利率
 */
public class CdkllActivity extends BaseActivity {

	private TitleBar titleBar;
	private WebView webView;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("存贷款利率");
		titleBar.setOnTitleBarClickListener(new CdkllBackListener(this));
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadWebPage() {
		webView = (WebView) findViewById(ViewIds.web_cdkll);
		// JavaScript is enabled before loadUrl so that the page's scripts can run when it loads.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("https://ebank.bank.example:492/perbank/faq/whcdll.htm");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_cdkll);
		setupTitleBar();
		loadWebPage();
	}
}
