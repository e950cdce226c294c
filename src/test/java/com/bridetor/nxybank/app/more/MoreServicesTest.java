/*
 * Checks three entries of the more list and the limits screen: the bank bulletin list and its
 * detail, the three limit lists, and the site query sorted by distance from a fixed position
 * together with its map. The site test sets the position through system properties before
 * launching and clears them in a finally block, so they cannot leak into later tests even when an
 * assertion fails.
 */
package com.bridetor.nxybank.app.more;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapView;
import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class MoreServicesTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	@Test
	public void bulletinListAndDetail() throws Exception {
		// tap picks the more-list row with the given label and returns the screen it opens.
		Activity list = tap(login(), R.id.more_listview, "银行公告");
		ListView listView = (ListView) list.findViewById(ViewIds.id_banking_bulletin_listview);
		assertEquals(3, listView.getAdapter().getCount());
		// getView(0, null, listView) builds the first row so its title can be read and compared
		// with the detail screen.
		String title = text(listView.getAdapter().getView(0, null, listView), ViewIds.id_messageTitle);
		listView.performItemClick(null, 0, 0);
		Activity detail = next();
		assertEquals(title, text(detail, ViewIds.id_xiangqing_title));
		// The detail date is shown as yyyy-MM-dd.
		assertTrue(text(detail, ViewIds.id_xiang_date).matches("\\d{4}-\\d{2}-\\d{2}"));
		// The detail body is shown with its HTML paragraph tags removed.
		assertFalse(text(detail, ViewIds.id_xiang_neirong).contains("<p>"));
	}

	@Test
	public void limitsInTheirThreeLists() throws Exception {
		Activity limits = click(login(), R.id.tv_limit_transfer);
		// Each tab's adapter holds maps keyed value_1 to value_3; item 0 of tab1 is the limit for
		// kind "01".
		Map<?, ?> safe = (Map<?, ?>) ((ListView) limits.findViewById(ViewIds.tab1)).getAdapter().getItem(0);
		// The label in the list is the one SessionStore gives for kind "01", and it is checked
		// against the literal on the next line as well.
		assertEquals(SessionStore.getLimitKindName("01"), safe.get("value_1"));
		assertEquals("短信验证码", safe.get("value_1"));
		assertEquals("100,000.00", safe.get("value_3"));
		Map<?, ?> customer = (Map<?, ?>) ((ListView) limits.findViewById(ViewIds.tab2)).getAdapter().getItem(0);
		assertEquals("人民币", customer.get("value_2"));
		assertEquals("150,000.00", customer.get("value_3"));
		// The third tab lists two limits.
		assertEquals(2, ((ListView) limits.findViewById(ViewIds.tab3)).getAdapter().getCount());
	}

	@Test
	public void sitesNearThePositionAndTheMap() throws Exception {
		// The properties are set before launch so the site query reads this position.
		System.setProperty("location.lat", "30.5865");
		System.setProperty("location.lng", "114.2686");
		try {
			Activity sites = tap(launch(), R.id.more_listview, "网点查询");
			// The sum label counts four sites.
			assertEquals("共4条记录", text(sites, ViewIds.id_sitequery_sum));
			ListView listView = (ListView) sites.findViewById(ViewIds.list);
			View nearest = listView.getAdapter().getView(0, null, listView);
			assertEquals("江汉支行", text(nearest, ViewIds.id_site_query_siteName));
			// The first site sits at the given position, so its distance reads 0m.
			assertEquals("0m", text(nearest, ViewIds.id_site_query_distance_button));
			// The fourth row is far enough away to be shown in km.
			assertTrue(text(listView.getAdapter().getView(3, null, listView), ViewIds.id_site_query_distance_button).endsWith("km"));
			// The title bar's right button opens the map screen.
			Activity map = click(sites, ViewIds.rightBar);
			MapStatusUpdate status = ((MapView) map.findViewById(ViewIds.bmapView)).getMap().getMapStatus();
			// The map is centred on the given position at zoom 16.
			assertEquals(30.5865, status.target.latitude, 1e-9);
			assertEquals(114.2686, status.target.longitude, 1e-9);
			assertEquals(16f, status.zoom, 0f);
		} finally {
			System.clearProperty("location.lat");
			System.clearProperty("location.lng");
		}
	}
}
