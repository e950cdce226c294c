package com.common.callback;

/** A tap on a spinner field. */
public interface OnSpinnerClickListener {
	void onSpinnerClick();
}
