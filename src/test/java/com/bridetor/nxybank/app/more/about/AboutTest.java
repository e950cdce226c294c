/*
 * Opens three entries of the more list (the about page, the fee table and the rate table) and
 * checks each page's title, its content and that the title bar's back button finishes it. The open
 * helper clicks the list row, takes the started screen and goes back before returning, so each
 * later assertion reads a page that is already finishing.
 */
package com.bridetor.nxybank.app.more.about;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;

/** The more list's about page (version), fee table and rate table; each goes back by its title bar. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	/** Opens the more-list entry at the position; checks its title and that back closes it. */
	static Activity open(Activity main, int position, String title) throws Exception {
		((ListView) main.findViewById(R.id.more_listview)).performItemClick(null, position, position);
		Activity page = next();
		// The title view's first child holds a view with the same id, and that child's text is the
		// title.
		assertEquals(title, ((TextView) ((ViewGroup) page.findViewById(ViewIds.title)).getChildAt(0).findViewById(ViewIds.title)).getText().toString());
		page.findViewById(ViewIds.leftBar).performClick();
		// The left bar finishes the page and starts no other screen.
		assertTrue(page.isFinishing());
		return page;
	}

	@Test
	public void aboutFeesAndRates() throws Exception {
		Activity main = launch();
		// The more-list rows at positions 5, 6 and 7 are the about, fee and rate pages.
		Activity about = open(main, 5, "关于我们");
		assertEquals("Version：v1.0\n农信银行版权所有\nCopyright 2014 All Rights Reserved",
				((TextView) about.findViewById(ViewIds.version)).getText().toString());
		Activity fees = open(main, 6, "资费标准");
		// Only the end of the URL the WebView last loaded is checked.
		assertTrue(shadowOf((WebView) fees.findViewById(ViewIds.web_zfbz)).getLastLoadedUrl().endsWith("/faq/whzfbz.htm"));
		Activity rates = open(main, 7, "存贷款利率");
		assertTrue(shadowOf((WebView) rates.findViewById(ViewIds.web_cdkll)).getLastLoadedUrl().endsWith("/faq/whcdll.htm"));
		// None of the three pages started a further screen that is still waiting to be taken.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
