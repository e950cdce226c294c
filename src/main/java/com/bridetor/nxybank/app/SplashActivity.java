/*
 * Entry screen that checks whether a specific other package is still installed. If it is, an alert
 * asks the user to remove it, and SplashClickListener handles the button. Otherwise, proceed sends
 * a message to SplashHandler. onResume repeats the check, so returning after that package is gone
 * continues without a restart.
 */
package com.bridetor.nxybank.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.common.base.BaseActivity;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.common.logging.PreferenceStore;

public class SplashActivity extends BaseActivity {
	/**
	 * Set when onCreate has already proceeded, so the onResume that follows does not send the
	 * message a second time.
	 */
	private boolean isProced = false;
	PreferenceStore tracker;

	/**
	 * 删除app
	 *
	 * @param context
	 * @param packageName
	 */

	public static void uninstallApp(Context context, String packageName) {
		// ACTION_DELETE with a package: URI opens the system uninstall prompt for that package.
		Uri packageURI = Uri.parse("package:" + packageName);
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
		context.startActivity(uninstallIntent);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new SplashHandler(this);

	private void proceed() {
		if (tracker == null) {
			tracker = new PreferenceStore(this);
		}
		// The tracker is created only once and reused on later calls.
		handler.sendEmptyMessage(1000);
	}

	private boolean isAppInstalled(Context context, String packageName) {
		// Null or empty names count as not installed, and a NameNotFoundException from the package
		// manager also means not installed.
		if (packageName == null || "".equals(packageName)) {
			return false;
		}
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(packageName,
							PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_flash);

		if (isAppInstalled(this, "com.bridetor.wh")) {
			SplashClickListener listener = new SplashClickListener(
					this);

			DialogUtil
					.showAlert(
							this,
							"提示",
							"新版手机银行已上线，请您动动手指删除老版本的手机银行，然后享受更好的服务体验吧！",
							listener);
		} else {
			isProced = true;
			proceed();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!isAppInstalled(this, "com.bridetor.wh")) {
			if (!isProced) {
				proceed();
			}
		}
	}

}
