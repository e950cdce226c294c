/*
 * Pays a broadband bill from its first screen. The city fixes the business unit and the number's
 * query gives the amount, which cannot be edited on the third screen. After the SMS code and
 * password, the test checks the success text, the debited balance and a zero amount still due on
 * the server.
 */
package com.bridetor.nxybank.app.life.broadband;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.ViewIds;
import com.common.base.ActivityNavigator;

@RunWith(RobolectricTestRunner.class)
public class BroadBandTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}


	@Test
	public void payFromTheFirstScreen() throws Exception {
		ActivityNavigator.start(login(), BroadBandMainActivity.class);
		BroadBandMainActivity m = (BroadBandMainActivity) next();
		pick(m.citySpinner, 0);
		assertEquals("武汉电信宽带", text(m, ViewIds.b_business_unit));
		m.paymentNumInput.setText("02788001234");
		m.findViewById(ViewIds.btnBroadBandNext).performClick();
		BroadBandSecondActivity second = (BroadBandSecondActivity) next();
		// The queried bill is 1234.56, shown with a thousands separator.
		assertEquals("1,234.56", text(second, ViewIds.payBroadBandMoney));
		BigDecimal before = balance(second, "6230910100000000011");
		second.findViewById(ViewIds.btnBroadBandSec).performClick();
		BroadBandThirActivity thir = (BroadBandThirActivity) next();
		assertFalse(thir.payAmountInput.isEnabled());
		thir.findViewById(ViewIds.btnBroadBandThir).performClick();
		BroadBandOKActivity ok = (BroadBandOKActivity) next();
		PassGuardEdit.licenseForTest(true);
		// The licence is on so the password field gives output, and the SMS code typed is the one
		// the server sent last.
		ok.confirmCodeInput.setText(server.lastSms);
		ok.passwordEdit.setText("123456");
		ok.findViewById(ViewIds.btnzfqrNext).performClick();
		Activity success = next();
		assertEquals("您已为手机号码13800138001的用户缴宽带费¥1234.56", text(success, ViewIds.tvContent));
		assertEquals(before.subtract(new BigDecimal("1234.56")), balance(success, "6230910100000000011"));
		// A fresh query for the same number and charge item now returns 0 due.
		assertEquals("0", call(success, "006203_iosPayInfo_Cfm.do", "taxPayNm", "02788001234", "chargeItem", "B4201")
				.getJSONArray("iFeeInfos").getJSONObject(0).getString("payAmount"));
	}
}
