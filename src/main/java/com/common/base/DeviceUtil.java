package com.common.base;

import android.content.Context;
import android.provider.Settings;

/** The device's identity as the server knows it. */
public class DeviceUtil {
	/** The Android id of the device, "0" when it has none. */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "0" : id;
	}
}
