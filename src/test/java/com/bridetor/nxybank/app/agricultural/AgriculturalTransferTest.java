/*
 * Runs one rural-credit remittance from the form to the success page. The test picks the receiving
 * institution from a two-level list and fills in the payee and amount. It then passes the fee
 * page, and on the submit page enters the SMS code with a wrong, then a right, confirmation code.
 * Finally it re-queries the first card and checks that it fell by the amount plus the fee.
 */
package com.bridetor.nxybank.app.agricultural;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Instrumentation;
import android.widget.ListView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.bridetor.nxybank.ViewIds;
import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class AgriculturalTransferTest {

	@Test
	public void ruralCreditRemittanceWithTheConfirmationImage() throws Exception {
		reset();
		ActivityNavigator.startRequiringLogin(login(), AgriculturalActivity.class);
		AgriculturalActivity form = (AgriculturalActivity) next();
		// The first card's balance is read before the transfer and compared with its value after
		// the re-query.
		double before = yuan(form.cardViews.get(0));
		form.findViewById(ViewIds.recAccountOpenBank).performClick();
		Activity institutions = next();
		ListView list = (ListView) institutions.findViewById(ViewIds.list);
		assertEquals(2 + 2, list.getCount()); // 农村信用社, 农村商业银行 and the list's header and footer
		// The first click on row 1 opens that group, so the same position on the next click picks
		// an institution inside it.
		list.performItemClick(null, 1, 1);
		list.performItemClick(null, 1, 1); // 宜昌市夷陵区农村信用合作联社
		new Instrumentation().callActivityOnResume(form); // the list has closed
		assertEquals("宜昌市夷陵区农村信用合作联社", text(form, ViewIds.recAccountOpenBank));
		type(form, ViewIds.accName, "孙七");
		type(form, ViewIds.recAccount, "6224120300009876543");
		type(form, ViewIds.payAmount, "300");
		form.findViewById(ViewIds.ok).performClick();

		Activity inquiry = next();
		// The chosen institution's union bank number travels to the confirm page in the intent.
		assertEquals("402526000018", inquiry.getIntent().getStringExtra("unionBankNo"));
		assertEquals("手续费2.00元", text(inquiry, ViewIds.chargeFee));
		inquiry.findViewById(ViewIds.ok).performClick();
		Activity submit = next();
		type(submit, ViewIds.dynamicPass1, server.lastSms);
		// Builds a code that always differs from the server's: add 1, wrap at 10000 and pad to
		// four digits. For example, "9999" becomes "0000" and "0042" becomes "0043".
		type(submit, ViewIds.confirmCode, String.format("%04d", (Integer.parseInt(server.lastCaptcha) + 1) % 10000));
		submit.findViewById(ViewIds.ok).performClick();
		// A refused confirmation code opens no screen and leaves the server's message under "em"
		// in the session.
		assertNull(next());
		assertEquals("确认码错误", SessionStore.getValue("em"));
		type(submit, ViewIds.confirmCode, server.lastCaptcha); // the same SMS code still holds
		submit.findViewById(ViewIds.ok).performClick();

		Activity success = next();
		assertEquals(SessionStore.accountList.get(0).get("accountNo"), text(success, ViewIds.tv_transout_accout));
		assertEquals("300.00", text(success, ViewIds.tv_transout_amount));
		assertEquals("2.00", text(success, ViewIds.tv_transout_charge));
		// queryAccount(0) reloads the first card. It must drop by 300 plus the 2.00 fee, that is
		// 302.
		form.queryAccount(0);
		idle();
		assertEquals(before - 302, yuan(form.cardViews.get(0)), 0.001);
	}
}
