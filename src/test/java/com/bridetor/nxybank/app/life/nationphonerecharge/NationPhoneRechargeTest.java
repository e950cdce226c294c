/*
 * Drives the phone top-up and the payment-record query through Robolectric, with each test
 * starting from a reset and a fresh login. The top-up test follows one flow end to end: choosing
 * an amount, a refused and then an accepted confirmation, the debited balance, and then the record
 * list with its paging, its refresh and an empty date range. The second test checks the start/end
 * date rule and that each category in the picker opens its own list screen. The pick helper opens
 * a button's date dialog and confirms it, then idles so the listener's work lands before the next
 * assertion.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.AppTestSupport;
import com.bridetor.nxybank.ViewIds;
import com.common.session.SessionStore;

import java.math.BigDecimal;
import java.util.Map;


/** 手机充值 and 缴费查询 from the main screen, against the bank-server stand-in (zhangsan). */
@RunWith(RobolectricTestRunner.class)
public class NationPhoneRechargeTest {
	private Activity main;

	@Before
	public void login() throws Exception {
		// Reset runs before login, so the login starts from the support class's reset state rather
		// than from what the previous test left.
		AppTestSupport.reset();
		main = AppTestSupport.login();
	}


	/** The date picker of the button, set to y-m-d and confirmed. */
	private static void pick(Activity a, int button, int y, int m, int d) {
		// The click shows the dialog, so ShadowDialog.getLatestDialog on the next line finds this
		// picker.
		a.findViewById(button).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// updateDate takes a zero-based month, so m - 1 is passed: pick(..., 2001, 12, 31) sets
		// month 11.
		dialog.updateDate(y, m - 1, d);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming only posts work to the main looper; idling lets the date listener update the
		// screen before the caller asserts.
		AppTestSupport.idle();
	}

	@Test
	public void topUpDebitsTheAccountAndIsListed() throws Exception {
		Activity topUp = click(main, ViewIds.phone_rechange);
		// The first account in the session is the one whose balance is compared before and after
		// the top-up.
		String account = SessionStore.accountList.get(0).get("accountNo");
		BigDecimal before = balance(topUp, account);
		type(topUp, ViewIds.actv, "13800138001");
		AppTestSupport.idle();
		// After typing the number and idling, the screen shows the operator and the price for the
		// default face value.
		assertEquals("湖北武汉移动", text(topUp, ViewIds.tv_yys));
		assertEquals("¥49.90", text(topUp, ViewIds.tv_yhj));
		// Choosing another face value changes the shown price from 49.90 to 99.50.
		topUp.findViewById(ViewIds.bt2_100).performClick();
		AppTestSupport.idle();
		assertEquals("¥99.50", text(topUp, ViewIds.tv_yhj));

		// a wrong SMS code: the server refuses the top-up, the failure screen offers another try
		PassGuardEdit.licenseForTest(true);
		// The licence is switched on just before, so the password field on the confirm screen
		// accepts input.
		Activity confirm = click(topUp, ViewIds.btnPhoneczNext);
		type(confirm, ViewIds.confirmCode, "123456");
		type(confirm, ViewIds.phoneConfirmCode, "000000");
		// A wrong SMS code ("000000") makes the server refuse, and the failure screen opens
		// instead of the success one.
		Activity failed = click(confirm, ViewIds.btnzfqrNext);
		assertEquals(NationPhoneRechargeUnsuccessActivity.class, failed.getClass());
		// The again button returns to a new confirm screen, so both codes must be typed again.
		confirm = click(failed, ViewIds.againBtn);
		type(confirm, ViewIds.confirmCode, "123456");
		// The code the server last sent is the one it accepts.
		type(confirm, ViewIds.phoneConfirmCode, AppTestSupport.server.lastSms);
		Activity success = click(confirm, ViewIds.btnzfqrNext);
		assertEquals(NationPhoneRechargeSuccessActivity.class, success.getClass());
		assertEquals("100.00元", text(success, ViewIds.me));
		assertEquals("¥99.50", text(success, ViewIds.jg));
		// The account is debited by the price paid (99.50), not by the face value of 100.00.
		assertEquals(before.subtract(new BigDecimal("99.50")), balance(success, account));

		// the top-up records: this one is listed, a later page tells there is no more; a range without top-ups is told
		Activity select = click(success, ViewIds.btnDetail);
		// The record query opens straight from the success screen's detail button with its default
		// dates.
		NationPhoneRechargeListActivity list = (NationPhoneRechargeListActivity) click(select, ViewIds.btn_query);
		assertEquals("99.50", ((Map) list.rechargeList.get(0)).get("price"));
		int rows = list.rechargeList.size();
		// A load-more on a list that already holds every record adds no rows and only shows the
		// no-more toast.
		new LoadMoreListener(list).onLoadMore();
		AppTestSupport.idle();
		assertEquals(rows, list.rechargeList.size());
		assertEquals("没有更多信息", ShadowToast.getTextOfLatestToast());
		// a pull to refresh tells the list of the emptied records at once, then lists them again
		list.onRefresh();
		// This runs before idling, so it checks that the ListView already agrees with its adapter
		// after the records are emptied.
		assertEquals(list.listView.getAdapter().getCount(), list.listView.getCount());
		AppTestSupport.idle();
		// After idling, the refresh has listed the same number of rows again.
		assertEquals(rows, list.rechargeList.size());
		// No top-up falls in 2001, so this range must give an empty list.
		pick(select, ViewIds.time_start, 2001, 1, 1);
		pick(select, ViewIds.time_end, 2001, 12, 31);
		assertEquals("2001年01月01日", text(select, ViewIds.start_tv));
		// The select screen is still open, so querying it again opens a new list screen for the
		// new range.
		list = (NationPhoneRechargeListActivity) click(select, ViewIds.btn_query);
		assertEquals(0, list.rechargeList.size());
		assertEquals("对不起，没有查询到充值记录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paymentRecordQueryOpensEachCategorysList() throws Exception {
		Activity select = favourite(main, "缴费查询");
		pick(select, ViewIds.time_start, 2015, 6, 2);
		pick(select, ViewIds.time_end, 2015, 6, 1);
		// Here the helper's result must be null, because the start date comes after the end date.
		assertEquals(null, click(select, ViewIds.btn_query));
		assertEquals("查询开始时间不能大于结束时间！", ShadowToast.getTextOfLatestToast());
		pick(select, ViewIds.time_end, 2015, 6, 30);
		// The expected list screens are indexed by category position; positions 6 and 7 both open
		// the same screen.
		String[] lists = { "NationPhoneRechargeListActivity", "MobilePaymentInquiryListActivity",
				"UnicomPaymentInquiryListActivity", "FiniteTVFeePaymentRecordListActivity", "ElectricChargeRecordListActivity",
				"TuitionListActivity", "QqMoneyRechargeQueryListActivity", "QqMoneyRechargeQueryListActivity",
				"OrderListActivity", "WaterChargeRecordListActivity" };
		for (int i = 0; i < lists.length; i++) {
			select.findViewById(ViewIds.fenLei).performClick();
			ListView categories = (ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list);
			// Each pass opens the category dialog again and picks row i, so every category is
			// queried with the same dates.
			categories.performItemClick(null, i, i);
			Activity list = click(select, ViewIds.btn_query);
			assertEquals(lists[i], list.getClass().getSimpleName());
			// The end date is passed as an extra in yyyyMMdd form; the last pick set it to
			// 2015-06-30.
			assertEquals("20150630", list.getIntent().getStringExtra("endDate"));
		}
	}
}
