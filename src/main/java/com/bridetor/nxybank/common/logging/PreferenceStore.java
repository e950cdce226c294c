/*
 * Wraps the SharedPreferences file named "config". put stores a value according to its runtime
 * type, contains checks whether a key is present, and getBoolean reads a flag.
 */
package com.bridetor.nxybank.common.logging;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储本地信息
 * 
 *
 */
public class PreferenceStore {
	private SharedPreferences preferences;
	private String defaultKey = "12345678";

	public PreferenceStore(Context context) {
		preferences = context.getSharedPreferences("config", 0);
	}

	/**
	 * 放入值到SharedPreferences中
	 * 
	 * @param key
	 * @param object
	 */
	public void put(String key, Object object) {
		SharedPreferences.Editor editor = preferences.edit();
		// Only Boolean, Long, Float, Integer and String values are written. For null or any other
		// type, a Double say, nothing is put, though commit still runs.
		if (object instanceof Boolean)
			editor.putBoolean(key, (Boolean) object);
		if (object instanceof Long)
			editor.putLong(key, (Long) object);
		if (object instanceof Float)
			editor.putFloat(key, (Float) object);
		if (object instanceof Integer)
			editor.putInt(key, (Integer) object);
		if (object instanceof String)
			editor.putString(key, (String) object);
		editor.commit();
	}
	
	/**
	 * 查询本地是否存储该键值对
	 * @param key
	 * @return
	 */
	public boolean contains(String key){
		return preferences.contains(key);
	}

	/** The flag stored under key, false when none is. */
	public boolean getBoolean(String key) {
		// A key saved under a non-boolean type makes SharedPreferences throw a ClassCastException
		// here rather than return the default.
		return preferences.getBoolean(key, false);
	}

}
