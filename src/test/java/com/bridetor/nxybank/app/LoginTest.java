/*
 * Drives the login screen through the app under Robolectric, each test on a freshly restarted
 * server. The first test logs in through the helper and checks the session store, the main
 * screen's customer texts and an account switch through the spinner's dialog. The second checks
 * the toasts for a wrong password and for empty fields, then the account tab, ending with a
 * successful login.
 */
package com.bridetor.nxybank.app;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.common.base.AccountMaskUtil;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Before
	public void setUp() throws Exception {
		// restart rather than reset, so each test sees the data file's state even if another test
		// changed it.
		restart();
	}

	@Test
	public void loginShowsTheCustomerAndSwitchesAccounts() throws Exception {
		MainActivity main = (MainActivity) login();
		assertTrue(SessionStore.isLoggedIn());
		assertEquals("C0001", SessionStore.get("session_customerId"));
		assertEquals(2, SessionStore.accountList.size());
		assertEquals("张三", text(main, R.id.menu_name));
		assertEquals("，欢迎您", text(main, R.id.menu_welcom));
		assertEquals("春风十里", text(main, R.id.proinfo_name));
		assertEquals(View.VISIBLE, main.findViewById(R.id.quit).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.iv_login_click).getVisibility());
		assertEquals(AccountMaskUtil.mask("6230910100000000011"), text(main, R.id.card_substring));
		// Lets delayed main-thread tasks, up to a second ahead, run before the balance text is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("52,680.35", text(main, R.id.decimal));
		// another account from the spinner: its number and balance
		main.findViewById(R.id.payAccount).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list)).performItemClick(null, 1, 1);
		// Delivers the server's reply first, then advances the clock for delayed display work.
		idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Row 1 of the dialog's list selects the second account, index 1.
		assertEquals(1, SessionStore.currentIndex);
		assertEquals(AccountMaskUtil.maskAccount("6230910100000000029"), text(main, R.id.card_substring));
		assertEquals("3,200.00", text(main, R.id.decimal));
		// The session keeps the server's raw figure, without the grouping shown on screen.
		assertEquals("3200.00", SessionStore.accountList.get(1).get("balance"));
		// a login-gated favourite now opens its screen
		assertEquals("InnerTransferActivity", MainScreenTest.tap(main, R.id.love_grid, "行内转账"));
	}

	@Test
	public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
		Activity main = launch();
		// Reaches the login screen through the main screen's login button, visible while logged
		// out.
		main.findViewById(R.id.iv_login_click).performClick();
		Activity login = next();
		submitLogin(login, "13800138001", "999999");
		assertEquals("登录名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(SessionStore.isLoggedIn());
		// A refused login leaves the screen open for another try.
		assertFalse(login.isFinishing());
		((EditText) login.findViewById(ViewIds.acc_psw)).setText("");
		login.findViewById(ViewIds.login).performClick();
		assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
		// the account tab takes the login name
		login.findViewById(ViewIds.accountLogin).performClick();
		assertEquals("请输入登录名或账号", ((EditText) login.findViewById(ViewIds.acc_name)).getHint().toString());
		login.findViewById(ViewIds.login).performClick();
		assertEquals("请输入登录名或账号", ShadowToast.getTextOfLatestToast());
		// submitLogin refills the fields, with the latest captcha, and logs in by login name on
		// the account tab.
		submitLogin(login, "zhangsan", "111111");
		assertTrue(SessionStore.isLoggedIn());
		// A successful login closes the login screen.
		assertTrue(login.isFinishing());
	}
}
