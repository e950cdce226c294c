package com.common.callback;

/** Load the next page of a list. */
public interface LoadMoreListener {
	void onLoadMore();
}
