/*
 * Runs two external transfers through ExternalTransferActivity. One payee comes from the payee
 * book, which is a rural credit union and expects recBankType "3". The other is an other-bank
 * payee chosen from the institution list, which expects "2". Both go through confirm() to the
 * submit page. The second also covers a refused password, a fresh SMS code and a timeout dialog
 * from an unreachable bank URL, then success. Each reopens the form with againBtn and checks that
 * the first card fell by the amount plus the 2.00 fee.
 */
package com.bridetor.nxybank.app.external;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;
import com.common.base.ActivityNavigator;

@RunWith(RobolectricTestRunner.class)
public class ExternalTransferTest {


	/** From the amount on: confirm page, then the submit page (SMS sent on open); returns the submit page. */
	static ExternalTransferSubmitActivity confirm(ExternalTransferActivity form, String amount, String recBankType) throws Exception {
		// The submit page is returned without its button being clicked, so the caller can set the
		// password-field licence first.
		type(form, ViewIds.payAmount, amount);
		form.findViewById(ViewIds.ok).performClick();
		Activity inquiry = next();
		assertEquals(recBankType, inquiry.getIntent().getStringExtra("recBankType"));
		assertEquals("手续费2.00元", text(inquiry, ViewIds.chargeFee));
		inquiry.findViewById(ViewIds.ok).performClick();
		ExternalTransferSubmitActivity submit = (ExternalTransferSubmitActivity) next();
		type(submit, ViewIds.dynamicPass1, server.lastSms);
		type(submit, ViewIds.confirmCode, "123456");
		return submit;
	}

	/** A finger tap on the shown row i, right of its middle (the list tells a tap from a vertical move by the distance). */
	static void tapRow(ListView list, int i) {
		// getChildAt counts from the first shown row, so the list position minus the first visible
		// position gives the child index. The row must be on screen.
		View row = list.getChildAt(i - list.getFirstVisiblePosition());
		// The point is 5 px from the right edge and 2 px below the row's top. Down and up share
		// that point, 50 ms apart, so there is no movement and the list reads it as a tap.
		float x = list.getWidth() - 5, y = row.getTop() + 2;
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void ruralPayeeFromTheBookGoesThroughTheExternalActions() throws Exception {
		reset();
		ActivityNavigator.startRequiringLogin(login(), ExternalTransferActivity.class);
		ExternalTransferActivity form = (ExternalTransferActivity) next();
		double before = yuan(form.pages.get(0));
		form.findViewById(ViewIds.accName_icon).performClick();
		// The request intent is peeked before next() takes the book screen, so it can later be
		// matched with the book's result.
		Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
		PayeeMainActivity book = (PayeeMainActivity) next();
		ListView others = (ListView) book.findViewById(ViewIds.payee_list_other);
		tapRow(others, rowOf(others, "6224120300009876543"));
		assertTrue(book.isFinishing());
		// Hands the book's result to the form as RESULT_OK. show(form) then resumes the form so it
		// fills in the payee name and bank.
		shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(book).getResultIntent());
		show(form);
		assertEquals("孙七", text(form, ViewIds.accName));
		assertEquals("宜昌市夷陵区农村信用合作联社", text(form, ViewIds.recAccountOpenBank));

		ExternalTransferSubmitActivity submit = confirm(form, "100", "3");
		// With the licence on, the password field yields output and the server accepts the
		// transfer.
		PassGuardEdit.licenseForTest(true);
		submit.findViewById(ViewIds.ok).performClick();
		Activity success = next();
		assertEquals("100.00", text(success, ViewIds.tv_transout_amount));
		assertEquals("2.00", text(success, ViewIds.tv_transout_charge));
		success.findViewById(ViewIds.againBtn).performClick();
		ExternalTransferActivity again = (ExternalTransferActivity) next();
		assertEquals(before - 102, yuan(again.pages.get(0)), 0.001);
	}

	@Test
	public void otherBankFromTheInstitutionListGoesThroughTheInterActions() throws Exception {
		reset();
		ActivityNavigator.startRequiringLogin(login(), ExternalTransferActivity.class);
		ExternalTransferActivity form = (ExternalTransferActivity) next();
		double before = yuan(form.pages.get(0));
		type(form, ViewIds.accName, "赵六");
		type(form, ViewIds.recAccount, "6222020200001234567");
		form.findViewById(ViewIds.recAccountOpenBank).performClick();
		Activity banks = next();
		ListView list = (ListView) banks.findViewById(ViewIds.list);
		list.performItemClick(null, 3, 3); // 全国性商业银行
		list.performItemClick(null, 1, 1); // its first bank
		assertTrue(banks.isFinishing());
		show(form);
		assertEquals("中国工商银行武汉江汉支行", text(form, ViewIds.recAccountOpenBank));

		ExternalTransferSubmitActivity submit = confirm(form, "200", "2");
		// the password field is not licensed: its output is empty, the server refuses, the button works again
		PassGuardEdit.licenseForTest(false);
		submit.findViewById(ViewIds.ok).performClick();
		idle();
		assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
		assertTrue(submit.confirmButton.isEnabled());
		// that try spent the SMS code: a new one
		submit.findViewById(ViewIds.getCode_btn).performClick();
		idle();
		type(submit, ViewIds.dynamicPass1, server.lastSms);
		// no answer: the dialog leads to the transfer query
		System.setProperty("bank.url", "http://127.0.0.1:9/perbank/");
		submit.findViewById(ViewIds.ok).performClick();
		idle();
		// bank.url is restored right after the idle, so the dialog's follow-up and the final
		// attempt reach the test server again.
		System.setProperty("bank.url", server.url());
		Dialog timeout = ShadowDialog.getLatestDialog();
		timeout.findViewById(ViewIds.ok).performClick();
		// The timeout dialog's ok starts the transfer query screen. It is checked on the submit
		// page's shadow, so the submit page stays the current screen.
		assertEquals(TransferMainActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());

		PassGuardEdit.licenseForTest(true);
		// With the licence back on, the same submit page now completes, using the resent SMS code.
		submit.findViewById(ViewIds.ok).performClick();
		Activity success = next();
		assertEquals("中国工商银行武汉江汉支行", text(success, ViewIds.bankName));
		success.findViewById(ViewIds.againBtn).performClick();
		ExternalTransferActivity again = (ExternalTransferActivity) next();
		assertEquals(before - 202, yuan(again.pages.get(0)), 0.001);
	}
}
