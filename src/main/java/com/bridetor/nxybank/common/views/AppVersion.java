package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version name (the manifest's versionName), as sent to the server and shown. */
public class AppVersion {
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getVersionId(Context context) {
		return getVersionName(context);
	}

	public static String getVersion(Context context) {
		return getVersionName(context);
	}
}
