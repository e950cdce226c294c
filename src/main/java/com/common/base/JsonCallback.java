package com.common.base;

import org.json.JSONObject;

/**
 * The reply of a server call: the JSON object, or null when the call failed (HttpRequest has shown why).
 * HttpRequest calls {@link #onResponse}; each implementer writes one of the names, the defaults pass it on.
 */
public interface JsonCallback {
	default void onResponse(JSONObject json) {
		onResult(json);
	}

	default void onResult(JSONObject json) {
		onSuccess(json);
	}

	default void onSuccess(JSONObject json) {
	}
}
