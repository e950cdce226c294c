/*
 * Covers water-bill payment from the main screen's water button through to the success screen,
 * plus the return home from the confirm screen, the record list reached from the payment query and
 * from its own inquiry screen, and paging across more than one page of records. Tests share the
 * static helpers from AppTestSupport: next() takes the most recently started screen, and idle()
 * runs posted work. Each test resets first, so balances and records start from the same state. The
 * paging test creates its own payments through direct service calls before opening the list, so
 * the list has more than one page.
 */
package com.bridetor.nxybank.app.life.water;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.common.view.XListView;

@RunWith(RobolectricTestRunner.class)
public class WaterChargeTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}


	@Test
	public void payFromTheWaterButton() throws Exception {
		Activity main = login();
		main.findViewById(R.id.water_charge).performClick();
		// The water button must start exactly this screen; next() returns the last started one.
		WaterChargeMainActivity m = (WaterChargeMainActivity) next();
		assertEquals("武汉市水务集团", text(m, ViewIds.business_unit));
		m.findViewById(ViewIds.btnwaterNext).performClick();
		// With no payment number entered, the next button only shows a toast.
		assertEquals("请输入缴费编号！", ShadowToast.getTextOfLatestToast());
		m.paymentNumEdit.setText("99999999");
		m.findViewById(ViewIds.btnwaterNext).performClick();
		// A number the server does not know still opens a screen, which shows the refusal toast;
		// that screen is finished so m is in front again.
		Activity refused = next();
		assertEquals("未查询到该户号的缴费信息", ShadowToast.getTextOfLatestToast());
		refused.finish();

		m.paymentNumEdit.setText("10010001");
		m.findViewById(ViewIds.btnwaterNext).performClick();
		WaterChargeSecondActivity second = (WaterChargeSecondActivity) next();
		// 46.50 is the bill the server holds for this number; the same amount is checked against
		// the debit below.
		assertEquals("46.50", text(second, ViewIds.paywatermoney));
		BigDecimal before = balance(second, "6230910100000000029");
		// Spinner position 1 selects the account whose balance was just read.
		pick(second.accountSpinner, 1);
		second.findViewById(ViewIds.btnwaterSec).performClick();
		WaterChargeThirActivity thir = (WaterChargeThirActivity) next();
		assertEquals("6230910100000000029", text(thir, ViewIds.paywaterAccount));
		// The amount on the third screen cannot be edited, because it comes from the bill.
		assertFalse(thir.amountEdit.isEnabled());
		thir.findViewById(ViewIds.btnwaterThir).performClick();
		WaterChargeOkActivity ok = (WaterChargeOkActivity) next();
		ok.phoneCodeEdit.setText(server.lastSms);
		ok.passwordEdit.setText("123456");
		ok.confirmButton.performClick();
		// Without the PassGuardEdit licence the password entry fails the 6-12 length check, even
		// for the six characters typed.
		assertEquals("请输入6-12位密码", ShadowToast.getTextOfLatestToast());
		PassGuardEdit.licenseForTest(true);
		ok.confirmButton.performClick();
		// With the licence on, the same confirm click goes through to the success screen.
		Activity success = next();
		assertEquals("您已为手机号码13800138001的用户缴水费46.50元", text(success, ViewIds.tvContent));
		assertEquals(before.subtract(new BigDecimal("46.50")), balance(success, "6230910100000000029"));
		// Querying the bill again after paying returns a payAmount of "0" for its first fee item,
		// so the payment settled it.
		assertEquals("0", call(success, "006203_iosPayInfo_Cfm.do", "taxPayNm", "10010001", "chargeItem", "W4201")
				.getJSONArray("iFeeInfos").getJSONObject(0).getString("payAmount"));
	}

	@Test
	public void homeFromTheConfirmScreenLeavesOnlyTheMainScreen() throws Exception {
		Activity main = login();
		main.findViewById(R.id.water_charge).performClick();
		WaterChargeMainActivity m = (WaterChargeMainActivity) next();
		m.paymentNumEdit.setText("10010001");
		m.findViewById(ViewIds.btnwaterNext).performClick();
		next().findViewById(ViewIds.btnwaterSec).performClick();
		next().findViewById(ViewIds.btnwaterThir).performClick();
		// The left bar of the confirm screen goes home.
		next().findViewById(ViewIds.leftBar).performClick();
		List<Activity> open = new ArrayList<Activity>();
		// Only screens that are not finishing count as open.
		for (Activity a : screens()) {
			if (!a.isFinishing()) {
				open.add(a);
			}
		}
		// Every screen opened on the way to the confirm screen has been finished, and only main
		// remains.
		assertEquals(Collections.singletonList(main), open);
	}

	@Test
	public void recordsFromThePaymentQuery() throws Exception {
		Activity query = favourite(login(), "缴费查询");
		// Category position 9 of the query's picker is the one that opens the water record list.
		pick(query.findViewById(ViewIds.fenLei), 9);
		query.findViewById(ViewIds.btn_query).performClick();
		WaterChargeRecordListActivity list = (WaterChargeRecordListActivity) next();
		int count = list.records.size();
		XListView view = (XListView) list.findViewById(ViewIds.list);
		// A refresh followed by a load-more leaves the same number of rows and the page index at
		// 0, so the records fit on one page.
		new WaterChargeRecordRefreshListener(list).onRefresh();
		idle();
		new WaterChargeRecordLoadMoreListener(list).onLoadMore();
		idle();
		assertEquals(count, list.records.size());
		assertEquals(0, list.pageIndex);
		// row gives the list position of the record with that number; clicking it opens its detail
		// screen.
		view.performItemClick(null, row(list.records, "2015000030"), 0);
		Activity detail = next();
		assertEquals("52.30元", text(detail, ViewIds.pay_amount));
		assertEquals("10010001", text(detail, ViewIds.user_number));
		assertEquals("交易成功", text(detail, ViewIds.transaction_status));
	}

	@Test
	public void loadMoreAppendsTheNextPageAlsoAfterARefresh() throws Exception {
		Activity query = favourite(login(), "缴费查询");
		// 21 payments of 1.00 each, every one with a fresh SMS code, give more records than the
		// list's page size of 20.
		for (int i = 0; i < 21; i++) {
			call(query, "iosSendMessageCode.do", "payAccount", "6230910100000000029");
			call(query, "006203_iosPayInfo_Sub.do", "businessCode", "006601", "payAccount", "6230910100000000029", "taxPayNm",
					"10010002", "chargeItem", "W4201", "payAmount", "1", "dynamicPass1", server.lastSms, "confirmCode", "123456");
		}
		pick(query.findViewById(ViewIds.fenLei), 9);
		// Position 1 picks the account the payments were made from.
		pick(query.findViewById(ViewIds.payAccount), 1);
		query.findViewById(ViewIds.btn_query).performClick();
		WaterChargeRecordListActivity list = (WaterChargeRecordListActivity) next();
		List<Map<String, String>> first = new ArrayList<Map<String, String>>(list.records);
		// The first load shows exactly one page of 20 rows.
		assertEquals(20, first.size());
		// Clicking the list footer loads the next page.
		list.findViewById(ViewIds.xlistview_footer_content).performClick();
		idle();
		assertTrue(list.records.size() > 20);
		// The next page is appended: the first 20 rows stay as they were.
		assertEquals(first, list.records.subList(0, 20));
		List<Map<String, String>> all = new ArrayList<Map<String, String>>(list.records);
		// A refresh goes back to the first page only.
		new WaterChargeRecordRefreshListener(list).onRefresh();
		idle();
		assertEquals(first, list.records);
		// A load-more after the refresh appends the same second page again, so the refresh
		// restarted the page count.
		list.findViewById(ViewIds.xlistview_footer_content).performClick();
		idle();
		assertEquals(all, list.records);
	}

	@Test
	public void inquiryScreenOpensTheRecords() throws Exception {
		login();
		// The inquiry screen is started directly by intent, not through a menu.
		WaterChargeInquiryMainActivity inquiry = (WaterChargeInquiryMainActivity) start(
				new Intent(RuntimeEnvironment.getApplication(), WaterChargeInquiryMainActivity.class));
		// onDateSet takes a zero-based month: (2030, 0, 1) sets 1 January 2030, which lies after
		// the end date, so the query is refused.
		new WaterChargeInquiryStartDateListener(inquiry).onDateSet(null, 2030, 0, 1);
		inquiry.findViewById(ViewIds.btn_query).performClick();
		assertEquals("起始日期不能晚于结束日期！", ShadowToast.getTextOfLatestToast());
		new WaterChargeInquiryStartDateListener(inquiry).onDateSet(null, 2000, 0, 1);
		inquiry.findViewById(ViewIds.btn_query).performClick();
		// With a start date in 2000 the range covers the record, and the list is searched for it
		// by number.
		row(((WaterChargeRecordListActivity) next()).records, "2015000030");
	}
}
