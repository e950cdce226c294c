package com.bridetor.nxybank;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bridetor.nxybank.app.login.LoginActivity;
import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;
import com.common.view.DialogUtil;

import bankserver.BankServer;

/**
 * For the app's tests: the bank-server stand-in (started once, system property bank.url pointed at
 * it), a clean static state per test, delivery of server replies, the launcher's start sequence
 * and a login through the real LoginActivity. Call {@link #reset()} first in each test.
 */
public final class AppTestSupport {
	public static BankServer server;
	private static final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

	private AppTestSupport() {
	}

	/** Starts the server once; forgets the session, the screen stack and the last dialog. */
	public static void reset() throws Exception {
		if (server == null) {
			server = BankServer.start();
		}
		System.setProperty("bank.url", server.url());
		SessionStore.clear();
		SessionStore.setLogin(Boolean.FALSE);
		Field stack = ActivityNavigator.class.getDeclaredField("stack");
		stack.setAccessible(true);
		((List<?>) stack.get(null)).clear();
		// the last test's dialog belongs to a window that is gone: forget it
		Field dialog = DialogUtil.class.getDeclaredField("dialog");
		dialog.setAccessible(true);
		dialog.set(null, null);
		controllers.clear();
	}

	/**
	 * Waits until the app's server calls and image loads (HttpRequest / CaptchaLoader threads) have
	 * ended and their replies are delivered on the main thread, also those that replies start.
	 */
	public static void idle() {
		for (int i = 0; i < 1500; i++) {
			boolean busy = busy();
			shadowOf(Looper.getMainLooper()).idle();
			// a call started by a reply may end and post its own reply before the check below
			if (!busy && !busy() && shadowOf(Looper.getMainLooper()).isIdle()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("server calls still running");
	}

	private static boolean busy() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			String name = t.getClass().getName();
			if (t.isAlive() && (name.startsWith("com.common.base.HttpRequest") || name.startsWith("com.common.base.CaptchaLoader"))) {
				return true;
			}
		}
		return false;
	}

	/** Creates, starts and resumes the activity the intent names. */
	public static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		controllers.add(controller);
		return controller.get();
	}

	/** After idle(): the next activity the app started, shown; null when it started none. */
	public static Activity next() throws Exception {
		idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : start(intent);
	}

	/** The screens started since reset(), in order. */
	public static List<Activity> screens() {
		List<Activity> list = new ArrayList<>();
		for (ActivityController<? extends Activity> c : controllers) {
			list.add(c.get());
		}
		return list;
	}

	/** The activity comes to the front again (another one on top of it has closed). */
	public static void show(Activity activity) {
		for (ActivityController<? extends Activity> c : controllers) {
			if (c.get() == activity) {
				c.pause().resume();
			}
		}
		idle();
	}

	/**
	 * Starts the manifest's launcher activity and follows the screens it opens, tapping the guide's
	 * start button and the ad's skip, until one opens no other (the main screen).
	 */
	public static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity a = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		while (true) {
			Activity n = next();
			if (n != null) {
				a = n;
				continue;
			}
			View on = a.findViewById(ViewIds.bt_one) != null ? a.findViewById(ViewIds.bt_one) : a.findViewById(ViewIds.ll_ad);
			if (on == null) {
				return a;
			}
			on.performClick();
		}
	}

	/** Fills the login screen (tab as shown) and taps 登录 with the captcha the server handed out. */
	public static void submitLogin(Activity login, String name, String password) {
		idle();
		((EditText) login.findViewById(ViewIds.acc_name)).setText(name);
		((EditText) login.findViewById(ViewIds.acc_psw)).setText(password);
		((EditText) login.findViewById(ViewIds.acc_code)).setText(server.lastCaptcha);
		login.findViewById(ViewIds.login).performClick();
		idle();
	}

	/** From the launcher to the main screen, logged in as 张三 (mobile 13800138001); returns the main screen. */
	public static Activity login() throws Exception {
		Activity main = launch();
		ActivityNavigator.start(main, LoginActivity.class);
		submitLogin(next(), "13800138001", "111111");
		show(main);
		return main;
	}
}
