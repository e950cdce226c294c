package com.bridetor.nxybank.app.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import bankserver.BankServer;

import com.bridetor.nxybank.AppTestSupport;
import com.bridetor.nxybank.R;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;

/** Security-center and financing tests: the start from the main screen, waiting, next screens, server calls. */
public final class AreaTestSupport {
	public static BankServer server;

	/**
	 * A fresh server; from the launcher to the main screen, logged in as zhangsan (AppTestSupport);
	 * then the entry of this title in the main screen's 手机银行 grid: the screen it opened.
	 */
	public static Activity fromMain(String title) throws Exception {
		AppTestSupport.reset();
		server = AppTestSupport.server;
		Activity main = AppTestSupport.login();
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.bank_grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (title.equals(((Map<?, ?>) grid.getAdapter().getItem(i)).get("title"))) {
				grid.performItemClick(null, i, i);
			}
		}
		return AppTestSupport.next();
	}

	/** Stops the server, so that the next test starts with the data file's state. */
	public static void stop() {
		server.stop();
		AppTestSupport.server = null;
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
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** One server call through the app's HttpRequest (its session), with fields name, value, …. */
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
}
