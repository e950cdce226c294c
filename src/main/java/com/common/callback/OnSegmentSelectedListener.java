package com.common.callback;

/** The segment picked in a segment control. */
public interface OnSegmentSelectedListener {
	void onSelected(String segment);
}
