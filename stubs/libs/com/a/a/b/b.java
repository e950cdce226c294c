// Stand-in for the download library's HTTP error (com.a.a.b.b), written from its callers.
package com.a.a.b;

public class b extends Exception {

	public b(String message) {
		super(message);
	}
}
