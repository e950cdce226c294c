/*
 * Walks the garden ticket flow end to end: booking from the main screen's button, paying with SMS
 * and transaction-password checks, viewing and delaying the order once, listing orders, and the
 * query-by-date screen. toPayment is the shared path from the main screen to the payment detail
 * page. picker reads the listener out of the date dialog a view opens, so a test can set a date
 * directly. Each test starts from reset().
 */
package com.bridetor.nxybank.app.garden;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class GardenTicketTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	/** The date listener of the picker the view opens. */
	static DatePickerDialog.OnDateSetListener picker(Activity a, int id) {
		a.findViewById(id).performClick();
		// The listener is taken from the newest dialog, so the click above must be what opened it.
		return shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback();
	}

	/** From the main screen's garden button to the payment detail of `count` tickets on 2016-04-20. */
	static PaymentDetailActivity toPayment(Activity main, int count) throws Exception {
		main.findViewById(R.id.pavilion_ticket).performClick();
		GardenMainActivity garden = (GardenMainActivity) next();
		idle();
		assertEquals("¥100", text(garden, ViewIds.new_value));
		garden.findViewById(ViewIds.reservationBtn).performClick();
		OrderFillActivity fill = (OrderFillActivity) next();
		DatePickerDialog.OnDateSetListener date = picker(fill, ViewIds.travel_time_ll);
		// the expo's date check stays in force: with today's clock a 2016 date is refused
		date.onDateSet(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker(), 2016, 3, 20);
		assertEquals("出游日期应大于当前日期", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(fill, ViewIds.travel_date));
		date.onDateSet(null, 2016, 3, 20); // behind the check
		// Six clicks on add try to go past the cap, so the count stops at 5.
		for (int i = 0; i < 6; i++) {
			fill.findViewById(ViewIds.button_add).performClick();
		}
		assertEquals("5", text(fill, ViewIds.numtv)); // at most 5
		// Removing 5 - count tickets leaves count: for count 3 that is two clicks, giving 3
		// tickets and a total of ¥300, and for count 1 four clicks give ¥100.
		for (int i = count; i < 5; i++) {
			fill.findViewById(ViewIds.button_mimus).performClick();
		}
		assertEquals("¥" + 100 * count, text(fill, ViewIds.total_amount));
		((EditText) fill.findViewById(ViewIds.name_order)).setText("张三");
		((EditText) fill.findViewById(ViewIds.tel)).setText("13800138001");
		fill.findViewById(ViewIds.submitBtn).performClick();
		ToBePaidActivity review = (ToBePaidActivity) next();
		assertEquals("2016年04月20日", text(review, ViewIds.use_date));
		review.findViewById(ViewIds.submitBtn).performClick();
		PaymentDetailActivity detail = (PaymentDetailActivity) next();
		idle();
		return detail;
	}

	@Test
	public void bookPayViewAndDelayOnce() throws Exception {
		Activity main = login();
		// The order count before booking is read straight from the server and is the baseline for
		// the orders + 1 checks below.
		int orders = Integer.parseInt(call(main, "gardenOrderQuery.do").getString("turnPageTotalNum"));
		PaymentDetailActivity detail = toPayment(main, 3);
		String account = SessionStore.accounts.get(0).get("accountNo");
		BigDecimal before = balance(detail, account);
		detail.findViewById(ViewIds.next_step_btn).performClick();
		GardenSubmitActivity submit = (GardenSubmitActivity) next();
		idle();
		((EditText) submit.findViewById(ViewIds.phoneConfirmCode)).setText(server.lastSms);
		((EditText) submit.findViewById(ViewIds.confirmCode)).setText("123456");
		submit.findViewById(ViewIds.btnzfqrNext).performClick();
		idle(); // licence in force: the field gives no secure output, the server refuses
		assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
		PassGuardEdit.licenseForTest(true);
		// With the licence switched on, a new SMS code is requested and typed before the second
		// submit, rather than reusing the first.
		submit.findViewById(ViewIds.btnGetConfirmCode).performClick();
		idle();
		((EditText) submit.findViewById(ViewIds.phoneConfirmCode)).setText(server.lastSms);
		submit.findViewById(ViewIds.btnzfqrNext).performClick();
		PayForSuccessActivity ok = (PayForSuccessActivity) next();
		String order = text(ok, ViewIds.order_number);
		assertTrue(order.startsWith("YB"));
		// The order number is kept so it can be matched with the order found later in the list.
		assertEquals(8, text(ok, ViewIds.ticket_key).length());
		// Three tickets at ¥100 each take 300 from the first account.
		assertEquals(before.subtract(new BigDecimal("300")), balance(ok, account));

		ok.findViewById(ViewIds.view_order).performClick();
		DeferredSuccessActivity deferred = (DeferredSuccessActivity) next();
		idle();
		assertEquals("2016-04-20", text(deferred, ViewIds.travel_date));
		assertEquals("3", text(deferred, ViewIds.package_num));
		assertTrue(deferred.findViewById(ViewIds.delay).isEnabled());
		// Month 4 is May, so the travel date moves to 2016-05-01 once the dialog's ok is pressed,
		// and the delay button is then disabled.
		picker(deferred, ViewIds.delay).onDateSet(null, 2016, 4, 1); // behind the expo's date check
		ShadowDialog.getLatestDialog().findViewById(ViewIds.ok).performClick();
		idle();
		assertEquals("2016-05-01", text(deferred, ViewIds.travel_date));
		assertFalse(deferred.findViewById(ViewIds.delay).isEnabled());
		// one delay per order
		assertEquals("0", call(deferred, "iosOrderDelay.do", "order_nbr", order, "new_date", "20160505").getString("new_date"));

		// the orders: the garden screen's title button; refresh and more
		ActivityNavigator.start(main, GardenMainActivity.class);
		GardenMainActivity garden = (GardenMainActivity) next();
		garden.findViewById(ViewIds.rightBar).performClick();
		AllOrdersActivity all = (AllOrdersActivity) next();
		idle();
		assertEquals(orders + 1, all.orderList.size());
		// The load-more and refresh listeners are called directly on the list screen: loading more
		// finds nothing past the first page, and a refresh leaves the count unchanged.
		new OrderListLoadMoreListener(all).onLoadMore();
		idle();
		assertEquals("没有更多记录！", ShadowToast.getTextOfLatestToast());
		new OrderListRefreshListener(all).onRefresh();
		idle();
		assertEquals(orders + 1, all.orderList.size());
		ListView list = (ListView) all.findViewById(ViewIds.list);
		list.performItemClick(null, 1, 1); // the newest, below the header row
		DeferredSuccessActivity again = (DeferredSuccessActivity) next();
		idle();
		// Position 1 opens the order just booked and delayed, so its delay button stays disabled.
		assertEquals(order, text(again, ViewIds.order_number));
		assertFalse(again.findViewById(ViewIds.delay).isEnabled());
	}

	@Test
	public void amountAboveBalanceRefused() throws Exception {
		Activity main = launch();
		ActivityNavigator.start(main, LoginActivity.class);
		submitLogin(next(), "13800138003", "333333"); // wangwu, whose second card holds 66.60
		show(main);
		// One ticket at ¥100 is more than the 66.60 on the second card chosen below.
		PaymentDetailActivity detail = toPayment(main, 1);
		detail.findViewById(ViewIds.payment_account).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list)).performItemClick(null, 1, 1);
		idle();
		assertEquals("66.60", text(detail, ViewIds.available_balance));
		detail.findViewById(ViewIds.next_step_btn).performClick();
		// The refusal shows a toast and starts no screen, so next() returns null.
		assertEquals("支付金额大于可用余额！", ShadowToast.getTextOfLatestToast());
		assertNull(next());
	}

	@Test
	public void queryDateWhenStarted() throws Exception {
		login();
		QueryDateActivity query = (QueryDateActivity) start(new Intent(RuntimeEnvironment.getApplication(), QueryDateActivity.class));
		assertEquals(text(query, ViewIds.start_tv), text(query, ViewIds.end_tv)); // both today
		// Month 2 is March, so the start date becomes 2016年03月01日 while the end date stays today.
		picker(query, ViewIds.time_start).onDateSet(null, 2016, 2, 1);
		assertEquals("2016年03月01日", text(query, ViewIds.start_tv));
		query.findViewById(ViewIds.btn_query).performClick();
		AllOrdersActivity all = (AllOrdersActivity) next();
		idle();
		assertEquals(2, all.orderList.size()); // the seeded orders of March 2016
	}
}
