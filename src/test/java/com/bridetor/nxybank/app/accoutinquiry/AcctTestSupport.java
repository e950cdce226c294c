package com.bridetor.nxybank.app.accoutinquiry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import bankserver.BankServer;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.AppTestSupport;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;

/** Account and transfer tests: a fresh server, 张三 on the main screen, waiting, next screens, server look-ups. */
public final class AcctTestSupport {
	public static BankServer server;
	public static Activity main;

	/** A fresh server (its balances as in the data file) and 张三 logged in on the main screen. */
	public static void startAndLogin() throws Exception {
		AppTestSupport.server = server = BankServer.start();
		AppTestSupport.reset();
		main = AppTestSupport.login();
	}

	/** Stops this test's server; the next test starts its own. */
	public static void stop() {
		server.stop();
		AppTestSupport.server = null;
	}

	/** Taps the view of the main screen; the screen it opened. */
	public static <T extends Activity> T fromMain(int id, Class<T> cls) {
		main.findViewById(id).performClick();
		return next(main, cls);
	}

	/** Adds the entry to the favourites of the main screen and taps it; the screen it opened. */
	public static <T extends Activity> T favourite(String title, Class<T> cls) {
		for (Map<String, Object> item : SessionStore.menuItems) {
			item.put("selected", item.get("selected") == Boolean.TRUE || title.equals(item.get("title")));
		}
		AppTestSupport.show(main);
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(ViewIds.love_grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (title.equals(((Map<?, ?>) grid.getAdapter().getItem(i)).get("title"))) {
				grid.performItemClick(null, i, i);
			}
		}
		return next(main, cls);
	}

	/** Delivers replies on the main looper until cond holds (at most ~10 s). */
	public static void waitFor(BooleanSupplier cond) throws InterruptedException {
		for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(true, cond.getAsBoolean());
	}

	/** The screen from started next, created and shown. */
	public static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		try {
			return cls.cast(AppTestSupport.start(intent));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** One server call through the app's HttpRequest (its session), with fields name, value, .... */
	public static JSONObject call(Activity a, String action, String... fields) throws InterruptedException {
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
		waitFor(() -> reply[0] != null);
		return reply[0];
	}

	/** The available balance of an account's current sub-account, from the server. */
	public static String balance(Activity a, String accountNo) throws Exception {
		return call(a, "iosAccountQuery.do", "accountNo", accountNo).getJSONArray("iSubAccountInfos").getJSONObject(0)
				.getString("balanceAvailable");
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	public static void clickRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
	}
}
