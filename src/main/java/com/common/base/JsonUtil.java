package com.common.base;

import org.json.JSONException;
import org.json.JSONObject;

/** Field reads of a server reply. */
public class JsonUtil {
	/** The field as text; throws when it is missing. */
	public static String getString(JSONObject json, String key) throws JSONException {
		return json.getString(key);
	}

	/** The field as text, "" when it is missing. */
	public static String optString(JSONObject json, String key) {
		return json.optString(key, "");
	}
}
