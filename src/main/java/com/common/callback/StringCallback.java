package com.common.callback;

/**
 * A click or result reported as a text key (title bar "left"/"right"/"subTitle", dialog buttons...).
 * Callers call {@link #onTitleBarClick}; each implementer writes one of the names, the defaults pass
 * the call down the chain until it reaches that name.
 */
public interface StringCallback {
	default void onTitleBarClick(String s) {
		onResult(s);
	}

	default void onResult(String s) {
		onCallback(s);
	}

	default void onCallback(String s) {
		onAction(s);
	}

	default void onAction(String s) {
		onClick(s);
	}

	default void onClick(String s) {
		onButtonClick(s);
	}

	default void onButtonClick(String s) {
		onFailure(s);
	}

	default void onFailure(String s) {
	}
}
