/*
 * Logs each URL a page tries to open, then loads it in the same WebView and returns true, so the
 * request is not handed elsewhere.
 */
package com.bridetor.nxybank.common.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetor.nxybank.common.logging.Logger;

class HTML5WebViewClient extends WebViewClient {

	final HTML5WebView html5WebView;

	HTML5WebViewClient(HTML5WebView html5WebView) {
		this.html5WebView = html5WebView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {

		Logger.info("HTML5WebView", "shouldOverrideUrlLoading: " + url);
		webView.loadUrl(url);
		return true;
	}

}
