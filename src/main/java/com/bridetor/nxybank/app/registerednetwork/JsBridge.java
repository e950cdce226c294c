/*
 * Keeps a reference to the web page activity; that activity registers an instance with its web
 * view as the "nxy" JavaScript interface.
 */
package com.bridetor.nxybank.app.registerednetwork;

class JsBridge {
	final RegisteredWebviewActivity activity;
	JsBridge(RegisteredWebviewActivity activity) {
		this.activity = activity;
	}
	
}
