package com.bridetor.nxybank.app;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	/** The screen the app opened last (simple class name), or the text of the notice it showed, which is then closed. */
	static String opened() {
		idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent != null) {
			return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		String text = ((TextView) dialog.findViewById(ViewIds.content)).getText().toString();
		dialog.findViewById(ViewIds.ok).performClick();
		assertFalse(dialog.isShowing());
		return text;
	}

	/** Position of the entry with this title in the grid or list, -1 when it has none. */
	static int position(MainActivity main, int id, String title) {
		AdapterView<?> list = (AdapterView<?>) main.findViewById(id);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (title.equals(((Map<?, ?>) list.getAdapter().getItem(i)).get("title"))) {
				return i;
			}
		}
		return -1;
	}

	/** Taps the entry with this title in the grid or list; what it opened. */
	static String tap(MainActivity main, int id, String title) {
		int i = position(main, id, title);
		((AdapterView<?>) main.findViewById(id)).performItemClick(null, i, i);
		return opened();
	}

	@Test
	public void tabsBannersAutoScrollAndFling() throws Exception {
		MainActivity main = (MainActivity) launch();
		assertEquals(4, main.tabHost.getTabCount());
		assertEquals(1, main.tabHost.getCurrentTab());
		// one dot per banner the server gave: two for the home tab, one for the life tab
		assertEquals(2, ((LinearLayout) main.findViewById(R.id.pagedot)).getChildCount());
		assertEquals(1, ((LinearLayout) main.findViewById(R.id.pagedot2)).getChildCount());
		// two turns of the 5-second auto-scroll: each pager one page on (the life tab has one page)
		main.scheduler.shutdownNow();
		int page = (main.lastHomeIndex + 2) % 2;
		new AutoScrollTask(main).run();
		new AutoScrollTask(main).run();
		idle();
		assertEquals(page, main.homeViewPager.getCurrentItem());
		assertEquals(0, main.serviceViewPager.getCurrentItem());
		MotionEvent right = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0);
		MotionEvent left = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0);
		new MainFlingGestureListener(main).onFling(right, left, -1000, 0);
		assertEquals(2, main.tabHost.getCurrentTab());
		new MainFlingGestureListener(main).onFling(left, right, 1000, 0);
		new MainFlingGestureListener(main).onFling(left, right, 1000, 0);
		assertEquals(0, main.tabHost.getCurrentTab());
	}

	@Test
	public void everyEntryOpensItsScreen() throws Exception {
		MainActivity main = (MainActivity) launch();
		// every favourite candidate, bank grid entry and more-list entry is routed by its title
		for (Map<String, Object> item : SessionStore.menuItems) {
			item.put("selected", true);
		}
		show(main);
		for (int id : new int[] { R.id.love_grid, R.id.bank_grid, R.id.more_listview }) {
			AdapterView<?> list = (AdapterView<?>) main.findViewById(id);
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				list.performItemClick(null, i, i);
				assertNotNull(((Map<?, ?>) list.getAdapter().getItem(i)).get("title").toString(), opened());
			}
		}
		assertEquals("SafetyTipsActivity", tap(main, R.id.love_grid, "安全提示"));
		assertEquals("LoginActivity", tap(main, R.id.love_grid, "行内转账"));
		assertEquals("暂未开放，敬请期待！", tap(main, R.id.love_grid, "宽带缴费"));
		assertEquals("LoginActivity", tap(main, R.id.bank_grid, "跨行快汇"));
		assertEquals("暂未开放，敬请期待！", tap(main, R.id.bank_grid, "无卡取款"));
		assertEquals("CdkllActivity", tap(main, R.id.more_listview, "存贷款利率"));
		int[] life = { R.id.pavilion_ticket, R.id.phone_rechange, R.id.water_charge, R.id.movie_ticket, R.id.traffic_charge,
				R.id.order_regist, R.id.qb_recharge, R.id.game_recharge, R.id.broadband_recharge, R.id.homephone_recharge };
		String[] opens = { "GardenMainActivity", "NationPhoneRechargeMainActivity", "WaterChargeMainActivity", "MovieTicketActivity",
				"LoginActivity", "LoginActivity", "QqMoneyRechargeActivity", "GameMainActivity",
				"暂未开放,敬请期待", "暂未开放,敬请期待" };
		for (int i = 0; i < life.length; i++) {
			main.findViewById(life[i]).performClick();
			assertEquals(opens[i], opened());
		}
		assertEquals(1, MainActivity.webviewType);
	}
}
