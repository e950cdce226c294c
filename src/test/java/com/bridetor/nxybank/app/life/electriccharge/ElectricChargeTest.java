/*
 * Covers electricity payment: paying from the favourite shortcut through query, confirmation,
 * details and payment, with one wrong password and a retry. It also opens the records list from
 * the title button and checks that the failure page shows the code and message it gets as extras.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ElectricChargeTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}


	@Test
	public void payFromTheFavourite() throws Exception {
		ElectricChargeMainActivity m = (ElectricChargeMainActivity) favourite(login(), "电费");
		pick(m.citySpinner, 0);
		pick(m.powerSupplySpinner, 0);
		assertEquals("江岸区供电公司", m.powerSupplySpinner.getText());
		m.electricNumberEdit.setText("3000000009");
		m.findViewById(ViewIds.btnMainNext).performClick();
		idle();
		// The first number is not found, so the test retries with a known one.
		assertEquals("未查询到该户号的缴费信息", ShadowToast.getTextOfLatestToast());
		m.electricNumberEdit.setText("3000000001");
		m.findViewById(ViewIds.btnMainNext).performClick();
		ElectricChargeConfirmationActivity confirm = (ElectricChargeConfirmationActivity) next();
		assertEquals("张三", text(confirm, ViewIds.customer_name));
		// The bill due is 86.50 but 90 is paid: the details show 90.00元 and 90.00 is taken from
		// the account.
		assertEquals("86.50", text(confirm, ViewIds.should_payment_amount));
		pick(confirm.paymentAccountSpinner, 0);
		BigDecimal before = balance(confirm, "6230910100000000011");
		confirm.paymentAmountEdit.setText("90");
		confirm.findViewById(ViewIds.btnNext).performClick();
		ElectricChargeInfoActivity info = (ElectricChargeInfoActivity) next();
		assertEquals("90.00元", text(info, ViewIds.payMoney));
		info.findViewById(ViewIds.btnNext).performClick();
		ElectricChargePaymentActivity pay = (ElectricChargePaymentActivity) next();
		PassGuardEdit.licenseForTest(true);
		pay.mobileConfirmCodeEdit.setText(server.lastSms);
		pay.passwordEdit.setText("999999");
		pay.nextButton.performClick();
		idle();
		assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
		// A wrong password leaves the pay button enabled, and a new SMS code is fetched before
		// trying 123456.
		assertTrue(pay.nextButton.isEnabled());
		pay.findViewById(ViewIds.btnGetConfirmCode).performClick();
		idle();
		pay.mobileConfirmCodeEdit.setText(server.lastSms);
		pay.passwordEdit.setText("123456");
		pay.nextButton.performClick();
		Activity success = next();
		assertEquals("90.00元", text(success, ViewIds.rechargeAmount));
		// The success page carries the flow number shown on the payment page.
		assertEquals(text(pay, ViewIds.flowNo), text(success, ViewIds.transactionNumber));
		assertEquals(before.subtract(new BigDecimal("90.00")), balance(success, "6230910100000000011"));
		// After more than the amount due is paid, the fee query reports 0.00 as its last
		// bar-separated field.
		assertTrue(call(success, "iosFeeChargeQry.do", "feeNo", "3000000001").getString("msgDesc").endsWith("|0.00"));
	}

	@Test
	public void recordsFromTheTitleButton() throws Exception {
		login();
		Activity m = start(new Intent(RuntimeEnvironment.getApplication(), ElectricChargeMainActivity.class));
		m.findViewById(ViewIds.rightBar).performClick();
		Activity inquiry = next();
		inquiry.findViewById(ViewIds.btn_query).performClick();
		ElectricChargeRecordListActivity list = (ElectricChargeRecordListActivity) next();
		ListView view = (ListView) list.findViewById(ViewIds.list);
		// The refresh is invoked directly, and the assertion just after checks that the list's
		// count already matches its adapter before the reload has run.
		new ElectricChargeRecordListRefreshListener(list).onRefresh();
		assertEquals(view.getAdapter().getCount(), view.getCount()); // the list is told of the emptied records at once
		idle();
		// The seeded record's row is looked up by its number; the adapter is asked for index seed
		// - 1 while the list is clicked at seed, as the list's positions run one ahead of the
		// adapter's.
		int seed = row(list.records, "2015000031");
		View item = list.adapter.getView(seed - 1, null, view);
		assertEquals("-120.00", ((TextView) item.findViewById(ViewIds.electric_charge_money)).getText().toString());
		view.performItemClick(null, seed, 0);
		Activity detail = next();
		assertEquals("-120.00元", text(detail, ViewIds.pay_amount));
		// The detail masks the account, showing only its first and last four digits.
		assertEquals("6230****0011", text(detail, ViewIds.out_account));
		assertEquals("3000000001", text(detail, ViewIds.user_number));
	}

	@Test
	public void failurePageShowsTheServersWords() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectricChargeFailureActivity.class);
		// The extras ec and em carry the failure code and the message the page shows.
		intent.putExtra("ec", "EBLN0007").putExtra("em", "交易密码错误");
		Activity failure = start(intent);
		assertEquals("EBLN0007", text(failure, ViewIds.failure_code));
		assertEquals("交易密码错误", text(failure, ViewIds.failure_state));
	}
}
