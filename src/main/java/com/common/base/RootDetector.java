package com.common.base;

import java.io.File;

/** Whether the device is rooted: an su binary or the Superuser app where Android keeps them. */
public class RootDetector {
	private static final String[] PATHS = { "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su",
			"/su/bin/su", "/vendor/bin/su", "/system/app/Superuser.apk" };

	public static boolean isRooted() {
		for (String p : PATHS) {
			if (new File(p).exists()) {
				return true;
			}
		}
		return false;
	}
}
