/*
 * Builds the app's framework views on a bare Activity and checks that each one reports user
 * actions through its own callback. The callbacks append to the list got in the order they fire,
 * and each test compares that list with the expected sequence. JUnit creates a new instance for
 * each test, so activity and got start fresh each time.
 */
package com.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.AutoNumber;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;
import com.common.callback.IndexSelectListener;
import com.common.callback.RefreshListener;
import com.common.callback.StringCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameworkViewsTest {
	/**
	 * A real, set-up Activity, so the views and dialogs have a window context to inflate into.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<Object> got = new ArrayList<Object>();

	@Test
	public void titleBarButtonsReachTheScreenListenerAsKeys() {
		TitleBar bar = new TitleBar(activity, null);
		bar.setLeftBarType(1);
		bar.setRightBarType(0);
		bar.setOnTitleBarClickListener(new StringCallback() {
			@Override
			public void onResult(String key) {
				got.add(key);
			}
		});
		bar.findViewById(ViewIds.leftBar).performClick();
		assertEquals(Arrays.asList("left"), got);
		assertEquals(View.GONE, bar.findViewById(ViewIds.rightBar).getVisibility());
	}

	@Test
	public void spinnerChoiceShowsAndReachesItsListener() {
		SpinnerView spinner = new SpinnerView(activity, null);
		spinner.setData(Arrays.asList("6222****0001", "6222****0002"));
		spinner.setOnSpinnerItemClickListener(new IndexSelectListener() {
			@Override
			public void onIndexSelected(int index) {
				got.add(index);
			}
		});
		// A click opens a dialog holding a list. Choosing position 1 reports index 1, shows that
		// item's text, records it as the selection and closes the popup.
		spinner.performClick();
		Dialog popup = ShadowDialog.getLatestDialog();
		ListView list = (ListView) popup.findViewById(ViewIds.list);
		list.performItemClick(null, 1, 1);
		assertEquals(Arrays.asList((Object) 1), got);
		assertEquals("6222****0002", spinner.getText());
		assertEquals(1, spinner.getSeletedItem());
		assertFalse(popup.isShowing());
	}

	@Test
	public void dangerConfirmBindsEachListenerToItsOwnButton() {
		View.OnClickListener goOn = new Recorder("go on"), quit = new Recorder("quit");
		// The argument order is title, cancel text, ok text, message, ok listener, cancel
		// listener: "继续" and goOn go to ok, "退出" and quit go to cancel.
		Dialog d = DialogUtil.showDangerConfirm(activity, "危险提示", "退出", "继续", "该手机已经root", goOn, quit);
		TextView ok = (TextView) d.findViewById(ViewIds.ok), cancel = (TextView) d.findViewById(ViewIds.cancel);
		assertEquals("继续", ok.getText().toString());
		assertEquals("退出", cancel.getText().toString());
		cancel.performClick();
		ok.performClick();
		// The order matches the clicks, cancel first and then ok, so each listener is bound to its
		// own button and not swapped.
		assertEquals(Arrays.asList("quit", "go on"), got);
		// The static dismiss closes the dialog that showDangerConfirm opened.
		DialogUtil.dismiss();
		assertFalse(d.isShowing());
	}

	@Test
	public void listKeepsOneHeaderAndPullingPastItRefreshes() {
		XListView list = new XListView(activity, null);
		list.setPullRefreshEnable(true);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("r1", "r2")));
		list.setOnRefreshListener(new RefreshListener() {
			@Override
			public void onRefresh() {
				got.add("refresh");
			}
		});
		// item positions start at 1: the header is row 0
		assertNull(list.getAdapter().getItem(0));
		assertEquals("r1", list.getAdapter().getItem(1));
		// A 20-pixel pull stays below the refresh distance, so nothing is reported; a 400-pixel
		// pull reports one refresh.
		pull(list, 20);
		assertTrue(got.isEmpty());
		pull(list, 400);
		assertEquals(Arrays.asList("refresh"), got);
		// After stopRefresh ends the refresh, the next 400-pixel pull reports a refresh again.
		list.stopRefresh();
		pull(list, 400);
		assertEquals(Arrays.asList("refresh", "refresh"), got);
	}

	@Test
	public void balanceCountUpStopsAtTheAmount() {
		AutoNumber number = new AutoNumber(activity, (android.util.AttributeSet) null);
		// counts the animator's posts (other tests' screens may still post to the main looper)
		final int[] posts = { 0 };
		number.setAnimatedText("100", TextView.BufferType.NORMAL, new Handler(Looper.getMainLooper()) {
			@Override
			public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
				posts[0]++;
				return super.sendMessageAtTime(msg, uptimeMillis);
			}
		});
		// Five seconds of virtual time run the count-up to its end; "100" is shown with two
		// decimals as "100.00".
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("100.00", number.getText().toString());
		int stopped = posts[0];
		// Another 5 seconds add no posts, so the animator stops once it reaches the amount.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(stopped, posts[0]);
	}

	/**
	 * Sends down at y 0, then a move to dy, then up at dy, all with one timestamp, straight to
	 * onTouchEvent so no parent dispatch is involved.
	 */
	private static void pull(View v, float dy) {
		long t = SystemClock.uptimeMillis();
		v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, dy, 0));
		v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, dy, 0));
	}

	/**
	 * Adds its name to got on each click, so the order of the list shows which button fired and
	 * when.
	 */
	private class Recorder implements View.OnClickListener {
		final String name;

		Recorder(String name) {
			this.name = name;
		}

		@Override
		public void onClick(View v) {
			got.add(name);
		}
	}
}
