package com.bridetor.nxybank.app.more;

import static com.bridetor.nxybank.AppTestSupport.*;

import java.util.Map;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bridetor.nxybank.AppTestSupport;

import bankserver.BankServer;

/** For the more/settings/web-service tests: a server of their own, and the taps they make. */
public final class MoreTestSupport {
	private static BankServer shared;

	private MoreTestSupport() {
	}

	/** reset(), then a fresh server of the test's own, so that its changes stay out of the other tests. */
	public static void ownServer() throws Exception {
		reset();
		shared = server;
		server = BankServer.start();
		System.setProperty("bank.url", server.url());
	}

	public static void sharedServer() {
		server.stop();
		AppTestSupport.server = shared;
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

	/** Clicks the view; the screen it opens. */
	public static Activity click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		return next();
	}
}
