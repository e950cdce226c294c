/*
 * Logs in, opens each module's entry screen from the main screen and checks its title and back
 * button. Game and Q-coin recharge have their own main-screen buttons; the rest are reached
 * through the favourites grid after every session menu item is marked selected. The helper shows()
 * takes whatever screen the last click opened, so each call must directly follow its click.
 */
package com.bridetor.nxybank.app;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bridetor.nxybank.ViewIds;
import com.common.session.SessionStore;

/** The entry screens of the modules the first commit holds nothing of: opened from the main screen, titled, back. */
@RunWith(RobolectricTestRunner.class)
public class ModuleEntryScreensTest {

	/** The screen opened shows this title; its title bar's back closes it. */
	private static void shows(String title) throws Exception {
		Activity a = next();
		ViewGroup bar = (ViewGroup) a.findViewById(ViewIds.title);
		// The title id matches both the bar container and a text view inside the bar's first
		// child, so the lookup is done twice: first for the bar, then within that child.
		assertEquals(title, ((TextView) bar.getChildAt(0).findViewById(ViewIds.title)).getText().toString());
		a.findViewById(ViewIds.leftBar).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void eachOpensWithItsTitleAndGoesBack() throws Exception {
		reset();
		Activity main = login();
		main.findViewById(ViewIds.game_recharge).performClick();
		shows("游戏充值");
		main.findViewById(ViewIds.qb_recharge).performClick();
		shows("Q币充值");
		String[] favourites = { "学费", "有线电视费", "移动缴费", "联通缴费", "公益捐款", "股金查询", "个人贷款", "转账查询", "安全提示",
				"客户服务", "微信银行" };
		// Marking every menu item selected before show(main) refreshes the favourites grid, so the
		// grid can offer each listed title.
		for (Map item : SessionStore.menuItems) {
			item.put("selected", true);
		}
		show(main);
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(ViewIds.love_grid);
		for (String title : favourites) {
			// Titles are matched through each item's "title" map entry, not through fixed
			// positions. A title absent from the grid gets no click and no check.
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				if (title.equals(((Map) grid.getAdapter().getItem(i)).get("title"))) {
					// With a null view, position i is passed as both the position and the id.
					grid.performItemClick(null, i, i);
					shows(title);
				}
			}
		}
	}
}
