/*
 * Chrome client bound to the web page activity; each activity instance creates one and sets it on
 * its web view.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.webkit.WebChromeClient;

class RegisteredChromeClient extends WebChromeClient {
	
	final RegisteredWebviewActivity activity;
	RegisteredChromeClient(RegisteredWebviewActivity activity) {
		this.activity = activity;
	}
	
}
