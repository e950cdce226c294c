/*
 * Buys movie tickets from the life tab's movie button and then finds the order. It changes city
 * through the sub-title dialog, picks a movie and a day's show, and chooses seats under the sold,
 * paired and four-seat rules. It pays with an SMS code and password, then reads the order list
 * from the title's order button. open() is the shared entry: it logs in and returns the loaded
 * ticket screen.
 */
package com.bridetor.nxybank.app.life.movie;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class MovieTicketTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	/** Logged in, from the life tab's movie button. */
	static Activity open() throws Exception {
		Activity main = login();
		main.findViewById(R.id.movie_ticket).performClick();
		Activity tickets = next();
		idle();
		return tickets;
	}

	@Test
	public void buyTicketsThenFindTheOrder() throws Exception {
		MovieTicketActivity tickets = (MovieTicketActivity) open();
		assertEquals("武汉江汉路电影城", text(tickets, ViewIds.cinemaName));
		// The first city has 3 movies; the dialog's second entry switches to a city with its own
		// cinema and 2 movies.
		assertEquals(3, tickets.movieList.size());
		// the city in the sub-title, changed through the list dialog
		assertEquals("武汉", tickets.titleBar.getSubTitle());
		tickets.findViewById(ViewIds.subTitleBar).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list)).performItemClick(null, 1, 1);
		idle();
		assertEquals("宜昌", tickets.titleBar.getSubTitle());
		assertEquals("宜昌夷陵影城", text(tickets, ViewIds.cinemaName));
		assertEquals(2, tickets.movieList.size());

		ListView movies = (ListView) tickets.findViewById(ViewIds.list);
		// The movie's select button is found in the row view the adapter builds for position 0 and
		// clicked there.
		movies.getAdapter().getView(0, null, movies).findViewById(ViewIds.movieSelect).performClick();
		MovieMatchesActivity matches = (MovieMatchesActivity) next();
		idle();
		assertEquals(3, matches.allData.size()); // one show a day, three days
		assertEquals(1, matches.planList.size());
		// Tab 2 is the third day, whose one show is at 18:00.
		matches.tabHost.setCurrentTab(2);
		assertTrue(matches.planList.get(0).get("featureTime").endsWith("18:00"));
		ListView plans = (ListView) matches.findViewById(ViewIds.list);
		plans.getAdapter().getView(0, null, plans).findViewById(ViewIds.movieSelect).performClick();

		MovieSeatsActivity seats = (MovieSeatsActivity) next();
		idle();
		AdapterView<?> map = (AdapterView<?>) seats.findViewById(ViewIds.seatLayout);
		// The map holds 48 seats, and seats are chosen by their map position.
		assertEquals(48, seats.seatList.size());
		map.performItemClick(null, 19, 19); // 3-4 is sold: refused
		assertEquals(0, seats.selectedSeats.size());
		map.performItemClick(null, 42, 42); // lover seat 6-3 takes 6-4 with it
		assertEquals(2, seats.selectedSeats.size());
		map.performItemClick(null, 0, 0);
		map.performItemClick(null, 1, 1);
		// The paired seat counts as two, so seats 0 and 1 bring the total to four and this click
		// would be the fifth.
		map.performItemClick(null, 2, 2); // a fifth seat: refused
		assertEquals("1次最多购买4张！", ShadowToast.getTextOfLatestToast());
		assertEquals(4, seats.selectedSeats.size());
		// 48 seats less the 4 chosen with 39 left means 5 were sold before, including the refused
		// one.
		assertEquals("（剩余39个座位）", text(seats, ViewIds.leftSeats));
		seats.findViewById(ViewIds.confirm).performClick();

		TicketsActivity pay = (TicketsActivity) next();
		idle();
		String account = SessionStore.accounts.get(0).get("accountNo");
		java.math.BigDecimal before = balance(pay, account);
		assertEquals("¥79.60", text(pay, ViewIds.orderAmount)); // 4 at the bank price 19.90
		((EditText) pay.findViewById(ViewIds.phoneConfirmCode)).setText(server.lastSms);
		((EditText) pay.findViewById(ViewIds.confirmCode)).setText("123456");
		pay.findViewById(ViewIds.btnzfqrNext).performClick(); // licence in force: no secure output
		assertEquals("请输入6-12位交易密码！", ShadowToast.getTextOfLatestToast());
		PassGuardEdit.licenseForTest(true);
		// With the licence on, the same codes are submitted again and the purchase goes through.
		pay.findViewById(ViewIds.btnzfqrNext).performClick();
		idle();
		assertTrue(text(pay, ViewIds.tvContent).startsWith("购票成功"));
		// The first account loses exactly the order amount.
		assertEquals(before.subtract(new java.math.BigDecimal("79.60")), balance(pay, account));
		String planId = seats.getIntent().getStringExtra("planId");
		// Seat position 42, the paired seat picked above, now reads state 1 on the server's seat
		// map.
		assertEquals("1", call(pay, "movieSeats.do", "planId", planId).getJSONArray("iSeat").getJSONObject(42)
				.getString("seatState"));

		// orders: the title's order button, then the query
		tickets.findViewById(ViewIds.rightBar).performClick();
		// The tickets screen is the one opened at the start, and its title button leads to the
		// order inquiry.
		OrderInquiryActivity inquiry = (OrderInquiryActivity) next();
		inquiry.findViewById(ViewIds.btn_query).performClick();
		OrderListActivity list = (OrderListActivity) next();
		idle();
		ListView orders = (ListView) list.findViewById(ViewIds.list);
		// newest first, after the list's header row
		assertEquals("¥79.60", ((TextView) orders.getAdapter().getView(1, null, orders).findViewById(ViewIds.orderAmount))
				.getText().toString());
	}
}
