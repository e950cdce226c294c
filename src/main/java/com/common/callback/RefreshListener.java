package com.common.callback;

/** Pull-to-refresh of a list. */
public interface RefreshListener {
	void onRefresh();
}
