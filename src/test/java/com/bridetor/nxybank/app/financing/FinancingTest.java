/*
 * Drives the fixed/current deposit conversions and the week-enjoy products against the test
 * server. The path runs from the menu to Yi (card and amount), then Er (review, where OK fetches a
 * challenge), then either straight to Ok or through a code-entry screen San or Si to Ok. setUp
 * restarts, logs in and opens FinancingMainActivity from the bank grid. The helpers yi() and
 * toEr() must run in that order. sub() reads the card's sub-accounts back from the server to check
 * the balances each flow leaves.
 */
package com.bridetor.nxybank.app.financing;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FinancingTest {
	/**
	 * The card every flow uses; its last digits 0011 appear in the success text.
	 */
	static final String CARD = "6230910100000000011";
	static final int OK1 = ViewIds.id_financing_transitorily_longinquity_ok1;
	FinancingMainActivity menu;

	@Before
	public void setUp() throws Exception {
		restart();
		menu = (FinancingMainActivity) tap(login(), R.id.bank_grid, "定活互转");
	}


	/**
	 * Clicks menu row 0 or 1 and expects Yi to have registered its medium before anything is
	 * typed.
	 */
	FinancingTransitorilyLonginquityYiActivity yi(int row) throws Exception {
		((ListView) menu.findViewById(ViewIds.id_financing_listview)).performItemClick(null, row, row);
		FinancingTransitorilyLonginquityYiActivity yi = (FinancingTransitorilyLonginquityYiActivity) next();
		assertTrue(yi.mediumRegistered);
		return yi;
	}

	/** Yi's amount → OK (and the confirm dialog for withdrawals) → Er → OK, which asks the challenge. */
	FinancingTransitorilyLonginquityErActivity toEr(FinancingTransitorilyLonginquityYiActivity yi, String amount) throws Exception {
		((EditText) yi.findViewById(ViewIds.id_financing_transitorily_longinquity_edit_jiaoyijine)).setText(amount);
		yi.findViewById(OK1).performClick();
		// An odd productType, for example 1 or 3, shows a confirm dialog that must be accepted. An
		// even one, for example 0 or 2, goes straight to Er.
		if (yi.productType % 2 == 1) {
			ShadowDialog.getLatestDialog().findViewById(ViewIds.ok).performClick();
		}
		FinancingTransitorilyLonginquityErActivity er = (FinancingTransitorilyLonginquityErActivity) next();
		er.findViewById(ViewIds.id_financing_transitorily_longinquity_ok2).performClick();
		idle();
		// Er's OK fetches the challenge asynchronously. After idle() a next screen must have been
		// started, which the caller then takes.
		assertTrue(shadowOf(er).peekNextStartedActivity() != null);
		return er;
	}

	/**
	 * Queries the card through call() and scans iSubAccountInfos for the given number. It returns
	 * null when the number is absent, which is how a closed deposit is detected.
	 */
	JSONObject sub(Activity a, String subAccountNo) throws Exception {
		JSONArray subs = call(a, "iosAccountQuery.do", "accountNo", CARD).getJSONArray("iSubAccountInfos");
		for (int i = 0; i < subs.length(); i++) {
			if (subs.getJSONObject(i).getString("subAccountNo").equals(subAccountNo)) {
				return subs.getJSONObject(i);
			}
		}
		return null;
	}

	@Test
	public void menuRowsAndHelp() {
		// The menu has two rows. The right bar opens the help dialog with the financing notice,
		// and its ok dismisses it.
		assertEquals(2, ((ListView) menu.findViewById(ViewIds.id_financing_listview)).getAdapter().getCount());
		menu.findViewById(ViewIds.rightBar).performClick();
		android.app.Dialog help = ShadowDialog.getLatestDialog();
		assertEquals(menu.getString(StringIds.notice_financing), ((TextView) help.findViewById(ViewIds.content)).getText().toString());
		help.findViewById(ViewIds.ok).performClick();
		assertTrue(!help.isShowing());
	}

	@Test
	public void currentToFixed() throws Exception {
		FinancingTransitorilyLonginquityYiActivity yi = yi(0);
		android.support.v4.view.ViewPager cards = (android.support.v4.view.ViewPager) yi.findViewById(ViewIds.viewpager);
		cards.setCurrentItem(1);
		idle();
		// balanceText follows the pager: card 1 shows 3,200.00元, and back on card 0 it shows
		// 52,680.35元.
		assertEquals("3,200.00元", yi.balanceText);
		cards.setCurrentItem(0);
		idle();
		assertEquals("52,680.35元", yi.balanceText);
		((EditText) yi.findViewById(ViewIds.id_financing_transitorily_longinquity_edit_jiaoyijine)).setText("60000");
		yi.findViewById(OK1).performClick();
		assertEquals("转存金额不能大于账户可用余额", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(yi).peekNextStartedActivity());

		FinancingTransitorilyLonginquityErActivity er = toEr(yi, "1000");
		FinancingTransitorilyLonginquityOkActivity ok = (FinancingTransitorilyLonginquityOkActivity) next();
		assertEquals("已从尾号0011的账户转存1,000.00元，存期三个月，年利率1.1%。",
				text(ok, ViewIds.id_financing_transitorily_longinquity_chenggong_textview));
		// 52680.35 minus 1000 gives the 51680.35 left on 0001. The new deposit 0004 holds the
		// three-month term M03.
		assertEquals("51680.35", sub(ok, "0001").getString("balanceAvailable"));
		assertEquals("M03", sub(ok, "0004").getString("savePeriod"));
	}

	@Test
	public void fixedToCurrent() throws Exception {
		// Sets up a second fixed deposit of 50 for M06 directly on the server, passing the
		// challenge just fetched, so the withdrawal card has two deposits to list.
		String challenge = call(menu, "iosGetChallenge.do", "accountNo", CARD).getString("challenge");
		call(menu, "iosCurrent2fixed.do", "accountNo", CARD, "fixedAccountNo", CARD, "savingPeriod", "M06", "transferAmt", "50",
				"challenge", challenge);
		FinancingTransitorilyLonginquityYiActivity yi = yi(1);
		assertEquals(2, yi.displayItems.size());
		yi.accountSpinner.showOptions();
		((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list)).performItemClick(null, 1, 1); // 六个月
		android.support.v4.view.ViewPager cards = (android.support.v4.view.ViewPager) yi.findViewById(ViewIds.viewpager);
		cards.setCurrentItem(1);
		cards.setCurrentItem(0); // a swipe away and back: the card's first deposit is the one shown
		idle();
		assertEquals(2, yi.displayItems.size());
		((android.widget.ToggleButton) yi.findViewById(ViewIds.id_financing_transitorily_longinquity_allzhiqu_yes_no)).setChecked(true);
		FinancingTransitorilyLonginquityErActivity er = toEr(yi, "1");
		FinancingTransitorilyLonginquitySanActivity san = (FinancingTransitorilyLonginquitySanActivity) next();
		// San's phone button asks the server for an SMS code, whose text is then typed with the
		// fixed code and the licence on.
		san.findViewById(ViewIds.id_financing_transitorily_longinquity_button_phone).performClick();
		idle();
		assertTrue(server.lastSms != null);
		PassGuardEdit.licenseForTest(true);
		((EditText) san.findViewById(ViewIds.id_financing_transitorily_longinquity_code)).setText("123456");
		((EditText) san.findViewById(ViewIds.id_financing_transitorily_longinquity_edit_phone)).setText(server.lastSms);
		FinancingTransitorilyLonginquityOkActivity ok = (FinancingTransitorilyLonginquityOkActivity) click(san,
				ViewIds.id_financing_transitorily_longinquity_ok3);
		assertEquals("交易成功", text(ok, ViewIds.id_financing_transitorily_longinquity_isflag_content));
		assertNull(sub(ok, "0002")); // withdrawn in full: closed
		assertEquals("50.00", sub(ok, "0004").getString("balanceAvailable"));
		// The bound is 52,680.35 minus the 50 moved to 0004, plus 20,000. The full withdrawal of
		// 0002 must therefore add more than 20,000.
		assertTrue(Double.parseDouble(sub(ok, "0001").getString("balanceAvailable")) > 72630.35);
	}

	@Test
	public void weekEnjoyStepsReturnTheirCodesToEr() throws Exception {
		PassGuardEdit.licenseForTest(true);
		for (short flag = 2; flag <= 3; flag++) {
			Intent start = new Intent(menu, FinancingTransitorilyLonginquityYiActivity.class).putExtra("flag", flag);
			// Yi is built directly with a short "flag" extra, 2 or 3, instead of through the menu.
			FinancingTransitorilyLonginquityYiActivity yi = Robolectric.buildActivity(FinancingTransitorilyLonginquityYiActivity.class, start).setup().get();
			idle();
			// productType 2 may list no deposits; the other type must list at least one.
			assertTrue(yi.mediumRegistered && (yi.productType == 2 || yi.displayItems.size() > 0));
			FinancingTransitorilyLonginquityErActivity er = toEr(yi, "100");
			// Er starts the code step for a result. The plain started-activity queue is drained of
			// it too, so the Ok screen is the next one taken.
			ShadowActivity.IntentForResult step = shadowOf(er).getNextStartedActivityForResult();
			shadowOf(er).getNextStartedActivity();
			Class<? extends Activity> cls = flag == 2 ? FinancingTransitorilyLonginquitySiActivity.class
					: FinancingTransitorilyLonginquitySanActivity.class;
			// The code screen is built from the intent Er asked for, because it is not launched on
			// its own.
			Activity codes = Robolectric.buildActivity(cls, step.intent).setup().get();
			((EditText) codes.findViewById(ViewIds.id_financing_transitorily_longinquity_code)).setText("123456");
			if (flag == 3) {
				codes.findViewById(ViewIds.id_financing_transitorily_longinquity_button_phone).performClick();
				idle();
				assertTrue(server.lastSms != null);
				((EditText) codes.findViewById(ViewIds.id_financing_transitorily_longinquity_edit_phone)).setText(server.lastSms);
			}
			// Flag 2 uses Si and its ok4 with the code only. Flag 3 uses San, which also needs an
			// SMS code, and its ok3.
			codes.findViewById(flag == 2 ? ViewIds.id_financing_transitorily_longinquity_ok4 : ViewIds.id_financing_transitorily_longinquity_ok3).performClick();
			assertTrue(codes.isFinishing());
			// Feeding the code screen's result back to Er makes Er continue to the Ok screen.
			shadowOf(er).receiveResult(step.intent, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
			assertEquals(FinancingTransitorilyLonginquityOkActivity.class, next().getClass());
		}
		// After both flows, deposit 0003 holds 10000.00.
		assertEquals("10000.00", sub(menu, "0003").getString("balanceAvailable"));

		// The query screen is built standalone. Its button opens the result list, which holds one
		// entry.
		FinancingZhouZhouLeQueryActivity query = Robolectric.buildActivity(FinancingZhouZhouLeQueryActivity.class).setup().get();
		FinancingZhouZhouLeQueryListActivity found = (FinancingZhouZhouLeQueryListActivity) click(query,
				ViewIds.id_zhouzhoule_query_button);
		assertTrue(found.adapter != null);
		assertEquals(1, found.adapter.getCount());
	}
}
