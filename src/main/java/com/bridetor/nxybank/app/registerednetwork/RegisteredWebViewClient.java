/*
 * Web view client bound to the web page activity, which creates a new one and sets it on its web
 * view during setup.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.webkit.WebViewClient;

class RegisteredWebViewClient extends WebViewClient {
	final RegisteredWebviewActivity activity;
	RegisteredWebViewClient(RegisteredWebviewActivity activity) {
		this.activity = activity;
	}
	
}
