package com.bridetor.nxybank;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * The README's start (not part of the test run: its name does not end in Test): the manifest's
 * launcher activity with the bank-server stand-in on 127.0.0.1, through the start sequence to the
 * main screen, printing each screen reached with its title and visible texts.
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		AppTestSupport.reset();
		AppTestSupport.launch();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		for (Activity a : AppTestSupport.screens()) {
			List<String> texts = new ArrayList<>();
			collect(a.getWindow().getDecorView(), texts);
			System.out.println("== " + a.getClass().getName() + " (" + a.getTitle() + ")\n   " + String.join(" | ", texts));
		}
	}

	private static void collect(View v, List<String> texts) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			texts.add(((TextView) v).getText().toString().replace('\n', ' ').trim());
		}
		if (v instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) v).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				Object item = adapter.getItem(i);
				texts.add(String.valueOf(item instanceof Map ? ((Map<?, ?>) item).get("title") : item));
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), texts);
			}
		}
	}
}
