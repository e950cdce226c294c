/*
 * Tests the in-bank transfer reached from the favourite shortcut. setUp restarts, logs in, opens
 * the form and returns a payee from the payee book as an activity result, so each test starts with
 * the payee's account filled in. toSubmit carries a typed amount through the confirmation page to
 * the submit page. One test checks the input rules, the SMS and password errors and both balances
 * after success. The other follows a failed final submit through the timeout dialog to the
 * transfer query screen.
 */
package com.bridetor.nxybank.app.inner;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;

@RunWith(RobolectricTestRunner.class)
public class InnerTransferTest {
	/**
	 * The form opened in setUp and shared by the test methods.
	 */
	InnerTransferActivity form;

	@Before
	public void setUp() throws Exception {
		restart();
		form = (InnerTransferActivity) favourite(login(), "行内转账");
		assertTrue(form.balance > 0);
		form.findViewById(ViewIds.accName_icon).performClick(); // the payee book returns a payee
		Intent pick = shadowOf(form).getNextStartedActivity();
		assertEquals(PayeeMainActivity.class.getName(), pick.getComponent().getClassName());
		// Hands the form the payee name and account as if the payee book had returned them.
		shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra("recAccountName", "张三").putExtra("recAccount", "6230910100000000029"));
	}


	/** From the filled form to the submit page, whose SMS code the server has sent. */
	InnerTransferSubmitActivity toSubmit(String amount) throws Exception {
		type(form, ViewIds.payAmount, amount);
		InnerTransferInquiryActivity confirm = (InnerTransferInquiryActivity) click(form, ViewIds.ok);
		InnerTransferSubmitActivity submit = (InnerTransferSubmitActivity) click(confirm, ViewIds.ok);
		assertTrue(server.lastSms != null);
		return submit;
	}

	@Test
	public void transferMovesBothBalances() throws Exception {
		assertEquals("6230910100000000029", text(form, ViewIds.recAccount));
		// The form removes the space typed in the name.
		type(form, ViewIds.accName, "张 三");
		assertEquals("张三", text(form, ViewIds.accName));
		type(form, ViewIds.payAmount, "60000");
		form.findViewById(ViewIds.ok).performClick();
		// 60000 is above the payer's 52680.35, so the form refuses before leaving.
		assertEquals("转账金额超过账户可用余额！", ShadowToast.getTextOfLatestToast());

		((ToggleButton) form.findViewById(ViewIds.payeeButton)).setChecked(true);
		// Before the transfer the payer's account holds 52680.35 and the payee's 3200.00; once
		// 100.50 has moved, the balances checked after success follow from these.
		InnerTransferSubmitActivity submit = toSubmit("100.50");
		type(submit, ViewIds.confirmCode, "123456");
		submit.findViewById(ViewIds.ok).performClick();
		assertEquals("请输入交易密码！", ShadowToast.getTextOfLatestToast()); // licence in force
		PassGuardEdit.licenseForTest(true);
		// The chosen code can never equal the one the server sent: it is 111111 when the sent code
		// is 000000, and 000000 otherwise.
		type(submit, ViewIds.dynamicPass1, "000000".equals(server.lastSms) ? "111111" : "000000");
		submit.findViewById(ViewIds.ok).performClick();
		idle();
		assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
		type(submit, ViewIds.dynamicPass1, server.lastSms);
		type(submit, ViewIds.confirmCode, "654321");
		submit.findViewById(ViewIds.ok).performClick();
		idle();
		assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast()); // the SMS code stays for the retry
		type(submit, ViewIds.confirmCode, "123456");
		InnerTransferSuccessActivity done = (InnerTransferSuccessActivity) click(submit, ViewIds.ok);
		assertEquals("100.50", text(done, ViewIds.turnMoney));
		assertEquals("52579.85", balance(done, "6230910100000000011").toPlainString());
		assertEquals("3300.50", balance(done, "6230910100000000029").toPlainString());
		assertEquals("100.50", call(done, "iosTransferQuery.do", "accountNo", "6230910100000000029")
				.getJSONArray("iAccountDeal").getJSONObject(0).getString("creditAmt"));
		// The payee book now holds the payee's account, as the save toggle was checked before
		// submitting.
		assertTrue(call(done, "iosPayBookQuery.do", "flag", "all").toString().contains("6230910100000000029"));
	}

	@Test
	public void timeoutLeadsToTransferQuery() throws Exception {
		InnerTransferSubmitActivity submit = toSubmit("10");
		PassGuardEdit.licenseForTest(true);
		type(submit, ViewIds.confirmCode, "123456");
		type(submit, ViewIds.dynamicPass1, server.lastSms);
		// The property is set after the SMS step, so only the final submit is sent to port 1 on
		// the local host, where it is expected to fail.
		System.setProperty("bank.url", "http://127.0.0.1:1/perbank/");
		submit.findViewById(ViewIds.ok).performClick();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().findViewById(ViewIds.content) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("交易超时", ((TextView) dialog.findViewById(ViewIds.title)).getText().toString());
		// Confirming the dialog starts the transfer query screen.
		dialog.findViewById(ViewIds.ok).performClick();
		assertEquals(TransferMainActivity.class.getName(),
				shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
	}
}
