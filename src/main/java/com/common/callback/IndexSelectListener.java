package com.common.callback;

/**
 * The index picked in a spinner or list. Callers call {@link #onItemSelected}; each implementer writes
 * one of the names, the defaults pass the call on to it.
 */
public interface IndexSelectListener {
	default void onItemSelected(int index) {
		onIndexSelected(index);
	}

	default void onIndexSelected(int index) {
		onSelect(index);
	}

	default void onSelect(int index) {
		onItemClick(index);
	}

	default void onItemClick(int index) {
	}
}
