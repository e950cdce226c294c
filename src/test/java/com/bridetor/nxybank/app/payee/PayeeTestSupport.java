package com.bridetor.nxybank.app.payee;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.common.base.ActivityNavigator;

/** For the fast-remittance, rural-remittance and payee tests: login as 张三, then the screen as its menu entry opens it. */
public final class PayeeTestSupport {
	private PayeeTestSupport() {
	}

	public static Activity loginAndOpen(Class<? extends Activity> screen) throws Exception {
		reset();
		Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		submitLogin(login, "13800138001", "111111");
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// the main screen the login returns to is not shown here
		}
		ActivityNavigator.startRequiringLogin(login, screen);
		return next();
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Available balance on a card, in yuan. */
	public static double yuan(View card) {
		return Double.parseDouble((((TextView) card.findViewById(ViewIds.intenter)).getText().toString()
				+ ((TextView) card.findViewById(ViewIds.decimal)).getText()).replaceAll("[,元]", ""));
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

	/** A finger tap on the shown row i, right of its middle (the list tells a tap from a vertical move by the distance). */
	public static void tapRow(ListView list, int i) {
		View row = list.getChildAt(i - list.getFirstVisiblePosition());
		float x = list.getWidth() - 5, y = row.getTop() + 2;
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
	}
}
