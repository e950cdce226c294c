package com.bridetor.nxybank;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.app.login.LoginActivity;
import com.bridetor.nxybank.app.payee.AccountItem;
import com.common.base.ActivityNavigator;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.DialogUtil;

import bankserver.BankServer;

/**
 * For the app's tests: the bank-server stand-in (started once, system property bank.url pointed at
 * it), a clean static state per test, delivery of server replies, the launcher's start sequence,
 * a login through the real LoginActivity, the taps that open screens and server look-ups in the
 * app's session. Call {@link #reset()} (or {@link #restart()}) first in each test.
 */
public final class AppTestSupport {
	public static BankServer server;
	private static final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

	private AppTestSupport() {
	}

	/** Starts the server once; forgets the session, the screen stack and the last dialog; the password field is unlicensed again. */
	public static void reset() throws Exception {
		if (server == null) {
			server = BankServer.start();
		}
		System.setProperty("bank.url", server.url());
		SessionStore.clear();
		PassGuardEdit.licenseForTest(false);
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
	 * reset() on a fresh server with the data file's state, shared from then on: for tests that check
	 * the data file's values, or change what the other tests rely on (passwords, phone, accounts).
	 */
	public static void restart() throws Exception {
		if (server != null) {
			server.stop();
			server = null;
		}
		reset();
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

	/**
	 * After idle(): the next activity the app started, shown, with the replies to its first calls
	 * delivered; null when it started none.
	 */
	public static Activity next() throws Exception {
		idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		Activity a = start(intent);
		idle();
		return a;
	}

	/** Clicks the view; the screen it opens. */
	public static Activity click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		return next();
	}

	/** Taps the entry with this title in the grid or list; the screen it opens. */
	public static Activity tap(Activity a, int listId, String title) throws Exception {
		AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (title.equals(((Map<?, ?>) list.getAdapter().getItem(i)).get("title"))) {
				list.performItemClick(null, i, i);
				return next();
			}
		}
		throw new AssertionError("no entry " + title);
	}

	/** Makes the entry a favourite (as the favourites editor does) and taps it on the main screen; the screen it opens. */
	public static Activity favourite(Activity main, String title) throws Exception {
		for (Map item : SessionStore.menuItems) {
			if (title.equals(item.get("title"))) {
				item.put("selected", true);
			}
		}
		show(main);
		return tap(main, ViewIds.love_grid, title);
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	public static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	public static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** Opens the spinner's list and picks row i. */
	public static void pick(View spinner, int i) {
		spinner.performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list)).performItemClick(null, i, i);
		idle();
	}

	/** The list position (after the list's header) of the record with this flow number. */
	public static int row(List<Map<String, String>> records, String orderFlowNo) {
		for (int i = 0; i < records.size(); i++) {
			if (orderFlowNo.equals(records.get(i).get("orderFlowNo"))) {
				return i + 1;
			}
		}
		throw new AssertionError("no record " + orderFlowNo);
	}

	/** Available balance on a card, in yuan. */
	public static double yuan(View card) {
		return Double.parseDouble((text(card, ViewIds.intenter) + text(card, ViewIds.decimal)).replaceAll("[,元]", ""));
	}

	/** The row of the payee with this account number, scrolled into view. */
	public static int rowOf(ListView list, String account) {
		idle();
		for (int i = 0; i < list.getCount(); i++) {
			if (account.equals(((AccountItem) list.getItemAtPosition(i)).account)) {
				list.setSelection(i);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out its rows
				return i;
			}
		}
		throw new AssertionError("no payee " + account);
	}

	/** One server call through the app's HttpRequest (its session), with fields name, value, …; its reply. */
	public static JSONObject call(Activity a, String action, String... fields) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		for (int i = 0; i < fields.length; i += 2) {
			params.add(new BasicNameValuePair(fields[i], fields[i + 1]));
		}
		final JSONObject[] reply = new JSONObject[1];
		HttpRequest request = new HttpRequest();
		request.send(a, action, params);
		request.setCallback(new JsonCallback() {
			@Override
			public void onResponse(JSONObject json) {
				reply[0] = json;
			}
		});
		idle();
		return reply[0];
	}

	/** The available balance of the account's current sub-account, from the server. */
	public static BigDecimal balance(Activity a, String accountNo) throws Exception {
		return new BigDecimal(call(a, "iosAccountQuery.do", "accountNo", accountNo).getJSONArray("iSubAccountInfos")
				.getJSONObject(0).getString("balanceAvailable"));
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
