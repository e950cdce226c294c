/*
 * Runs a cross-bank transfer from the favourite shortcut: choosing the receiving bank by search,
 * an over-balance refusal and the fee on confirmation. It then resends the SMS code after its
 * countdown and has the old code refused. Finally it checks the success page's balance, the saved
 * payee and the again button.
 */
package com.bridetor.nxybank.app.inter;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.ToggleButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.payee.PayeeBankInqueryActivity;

@RunWith(RobolectricTestRunner.class)
public class InterTransferTest {


	@Test
	public void crossBankTransferSavesPayee() throws Exception {
		restart();
		InterActivity form = (InterActivity) favourite(login(), "跨行转账");
		assertTrue(form.zeroAmount > 0);
		PayeeBankInqueryActivity banks = (PayeeBankInqueryActivity) click(form, ViewIds.recAccountOpenBank);
		type(banks, ViewIds.payeeMark, "工商");
		banks.findViewById(ViewIds.payeeInquiry).performClick();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().findViewById(ViewIds.list) != null);
		ListView found = (ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list);
		// The first search result's text is kept so the test can check that the form shows it.
		String bank = found.getItemAtPosition(0).toString();
		found.performItemClick(null, 0, 0);
		show(form);
		assertEquals(bank, text(form, ViewIds.recAccountOpenBank));
		type(form, ViewIds.accName, "赵六");
		type(form, ViewIds.recAccount, "6222020200112233445");
		type(form, ViewIds.payAmount, "60000");
		form.findViewById(ViewIds.ok).performClick();
		assertEquals("转账金额超过账户可用余额！", ShadowToast.getTextOfLatestToast());
		type(form, ViewIds.payAmount, "1000");
		((ToggleButton) form.findViewById(ViewIds.payeeButton)).setChecked(true);

		InterInquiryActivity confirm = (InterInquiryActivity) click(form, ViewIds.ok);
		// A 1000 transfer is charged a 2.00 fee.
		assertEquals("手续费2.00元", text(confirm, ViewIds.chargeFee));
		InterSubmitActivity submit = (InterSubmitActivity) click(confirm, ViewIds.ok);
		assertTrue(server.lastSms != null);
		String first = server.lastSms;
		// Advancing the main looper 61 seconds lets the resend countdown end, so the code button
		// is enabled again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertTrue(submit.getCodeButton.isEnabled());
		submit.getCodeButton.performClick();
		idle();
		assertTrue(server.lastSms != first);

		PassGuardEdit.licenseForTest(true);
		type(submit, ViewIds.confirmCode, "123456");
		// The first code is no longer accepted once a new one has been sent.
		type(submit, ViewIds.dynamicPass1, first);
		submit.findViewById(ViewIds.ok).performClick();
		idle();
		// showedToast matches any toast shown so far, not only the latest.
		assertTrue(ShadowToast.showedToast("短信验证码错误"));
		type(submit, ViewIds.dynamicPass1, server.lastSms);

		InterSuccessActivity done = (InterSuccessActivity) click(submit, ViewIds.ok);
		assertEquals("1,000.00", text(done, ViewIds.turnMoney));
		assertEquals("2.00元", text(done, ViewIds.poundage));
		// 1000 plus the 2.00 fee leaves 51678.35, which is 1002.00 below the 52680.35 the in-bank
		// transfer test starts from.
		assertEquals("51678.35", balance(done, "6230910100000000011").toPlainString());
		assertTrue(call(done, "iosPayBookQuery.do", "flag", "all").toString().contains("6222020200112233445"));
		// The again button starts a new cross-bank form.
		done.findViewById(ViewIds.againBtn).performClick();
		assertEquals(InterActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
	}
}
