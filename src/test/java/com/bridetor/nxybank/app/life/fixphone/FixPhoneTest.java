/*
 * Pays a fixed-line phone bill from its first screen: a too-short number is refused and a valid
 * one accepted. The second screen shows the amount due and 5.00, and the third screen's amount
 * cannot be edited. The test then checks the payment's success text, the debit and the amount
 * still due.
 */
package com.bridetor.nxybank.app.life.fixphone;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.ViewIds;
import com.common.base.ActivityNavigator;

@RunWith(RobolectricTestRunner.class)
public class FixPhoneTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}


	@Test
	public void payFromTheFirstScreen() throws Exception {
		ActivityNavigator.start(login(), FixPhoneMainActivity.class);
		FixPhoneMainActivity m = (FixPhoneMainActivity) next();
		pick(m.citySpinner, 0);
		assertEquals("武汉电信固话", text(m, ViewIds.business_unit));
		m.paymentNumInput.setText("02788");
		m.findViewById(ViewIds.btnfixphoneNext).performClick();
		// 02788 is 5 characters, one short of the minimum; 02788765432 has 11 and passes.
		assertEquals("请输入6-12位缴费编号！", ShadowToast.getTextOfLatestToast());
		m.paymentNumInput.setText("02788765432");
		m.findViewById(ViewIds.btnfixphoneNext).performClick();
		FixPhoneSecondOKActivity second = (FixPhoneSecondOKActivity) next();
		assertEquals("1,234.56", text(second, ViewIds.payfixphonemoney));
		assertEquals("5.00", text(second, ViewIds.fixphoneBalance));
		BigDecimal before = balance(second, "6230910100000000011");
		second.findViewById(ViewIds.btnfixphoneSec).performClick();
		FixPhoneThirActivity thir = (FixPhoneThirActivity) next();
		assertFalse(thir.payAmountInput.isEnabled());
		thir.findViewById(ViewIds.btnfixphoneThir).performClick();
		FixPhoneSubmitActivity submit = (FixPhoneSubmitActivity) next();
		// The licence is turned on before typing so the password field produces output.
		PassGuardEdit.licenseForTest(true);
		submit.confirmCodeInput.setText(server.lastSms);
		submit.passwordEdit.setText("123456");
		submit.nextButton.performClick();
		Activity success = next();
		assertEquals("您已为手机号码13800138001的用户缴固定电话费1234.56元", text(success, ViewIds.tvContent));
		// The 1234.56 shown with a separator on the second screen is the amount debited.
		assertEquals(before.subtract(new BigDecimal("1234.56")), balance(success, "6230910100000000011"));
		// A new query with charge item T4201 returns 0 still due.
		assertEquals("0", call(success, "006203_iosPayInfo_Cfm.do", "taxPayNm", "02788765432", "chargeItem", "T4201")
				.getJSONArray("iFeeInfos").getJSONObject(0).getString("payAmount"));
	}
}
