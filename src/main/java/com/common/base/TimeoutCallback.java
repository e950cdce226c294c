package com.common.base;

/** Told instead of the error message when a server call got no answer. */
public interface TimeoutCallback {
	void onTimeout();
}
