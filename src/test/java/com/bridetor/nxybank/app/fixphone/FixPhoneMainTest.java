/*
 * Drives the fixed-line phone payment's first screen under Robolectric. It checks that the city
 * and account spinners start on their first entries, and that choosing the second account shows
 * that account's formatted balance. It then checks that the chosen account and the typed number
 * reach the confirmation screen.
 */
package com.bridetor.nxybank.app.fixphone;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.bridetor.nxybank.ViewIds;
import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;

@RunWith(RobolectricTestRunner.class)
public class FixPhoneMainTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	@Test
	public void pickedAccountAndNumberReachTheSecondScreen() throws Exception {
		ActivityNavigator.start(login(), FixPhoneMainActivity.class);
		FixPhoneMainActivity m = (FixPhoneMainActivity) next();
		pick(m.citySpinner, 0);
		assertEquals("武汉市", m.citySpinner.getText());
		// The spinner shows the first account masked, while the next screen shows the account
		// chosen later in full.
		assertEquals(AccountMaskUtil.mask("6230910100000000011"), m.accountSpinner.getText());
		pick(m.accountSpinner, 1);
		assertEquals(AmountFormatter.format(balance(m, "6230910100000000029").toPlainString()), text(m, ViewIds.CanUseMoney));
		m.paymentNumInput.setText("02788765432");
		m.findViewById(ViewIds.btnfixphoneNext).performClick();
		FixPhoneSecondOKActivity second = (FixPhoneSecondOKActivity) next();
		assertEquals("6230910100000000029", text(second, ViewIds.payfixphoneAccount));
		assertEquals("02788765432", text(second, ViewIds.payfixphoneNum));
	}
}
