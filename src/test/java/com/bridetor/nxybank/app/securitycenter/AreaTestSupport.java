package com.bridetor.nxybank.app.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import bankserver.BankServer;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;

/** Security-center and financing tests: the server, a login through LoginActivity, waiting, next screens. */
public final class AreaTestSupport {
	public static BankServer server;

	/** A fresh server and a login of zhangsan (mobile number, as LoginActivity opens). */
	public static void startAndLogin() throws Exception {
		server = BankServer.start();
		System.setProperty("bank.url", server.url());
		SessionStore.clear();
		SessionStore.setLogin(false);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		waitFor(() -> server.lastCaptcha != null);
		((EditText) login.findViewById(ViewIds.acc_name)).setText("13800138001");
		((EditText) login.findViewById(ViewIds.acc_psw)).setText("111111");
		((EditText) login.findViewById(ViewIds.acc_code)).setText(server.lastCaptcha);
		login.findViewById(ViewIds.login).performClick();
		waitFor(SessionStore::isLoggedIn);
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
