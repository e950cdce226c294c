/*
 * Checks the settings screens reached from the main screen: the nickname, the login and
 * transaction passwords, the reserved message, account protection, and which screen each row of
 * the settings list and of the security centre opens. Each test runs between two restarts, so the
 * passwords and settings it changes on the server reach no other test. The transactionPassword
 * helper fills in the three fields of a change and submits it, and returns the screen so its
 * finishing state shows whether the change went through.
 */
package com.bridetor.nxybank.app.more.setting;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;

import cn.passguard.PassGuardEdit;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	@Before
	public void setUp() throws Exception {
		restart();
	}

	@After
	public void tearDown() throws Exception {
		restart(); // the passwords it changed stay out of the other tests
	}

	@Test
	public void nicknameLeavesTheCustomerNameAlone() throws Exception {
		Activity main = login();
		Activity name = click(main, R.id.endearmentSetting);
		// The current nickname is shown above the edit field.
		assertEquals("小张", text(name, ViewIds.id_setting_update_name_yuliuinfo));
		type(name, ViewIds.id_setting_update_name_edit_yuliuinfo, "三哥");
		click(name, ViewIds.id_setting_update_name_button);
		// Saving the nickname finishes its screen.
		assertTrue(name.isFinishing());
		// show brings the main screen back to the front so its side menu is read afresh.
		show(main);
		// The customer name in the menu stays as it was; only the nickname changed.
		assertEquals("张三", text(main, R.id.menu_name));
		// Reopening the nickname screen shows the saved nickname.
		assertEquals("三哥", text(click(main, R.id.endearmentSetting), ViewIds.id_setting_update_name_yuliuinfo));
	}

	@Test
	public void loginPasswordChecksTheRepeatAndTheOldOne() throws Exception {
		Activity main = login();
		Activity pw = click(main, R.id.pswSetting);
		assertTrue(pw instanceof SettingUpdatePasswordActivity);
		type(pw, ViewIds.oldPassword, "000000");
		type(pw, ViewIds.newPassword, "135790");
		type(pw, ViewIds.repeatNewPassword, "135791");
		type(pw, ViewIds.acc_code, server.lastCaptcha);
		click(pw, ViewIds.btnOk);
		// A mismatched repeat is refused before the old password is looked at.
		assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
		type(pw, ViewIds.repeatNewPassword, "135790");
		click(pw, ViewIds.btnOk);
		// With the repeat fixed, the wrong old password is refused and the screen stays open.
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(pw.isFinishing());
		type(pw, ViewIds.oldPassword, "111111");
		click(pw, ViewIds.btnOk);
		// With the right old password the change is accepted and the screen finishes.
		assertTrue(pw.isFinishing());
		// the server takes the new password at the next login
		SessionStore.setLogin(false);
		// With the login flag cleared, the login screen is started afresh and the new password is
		// submitted.
		ActivityNavigator.start(main, LoginActivity.class);
		submitLogin(next(), "13800138001", "135790");
		assertTrue(SessionStore.isLoggedIn());
	}

	/**
	 * Returns the screen after submitting, so the caller can test isFinishing or read the toast.
	 */
	static Activity transactionPassword(Activity main, String old, String new1, String new2) throws Exception {
		Activity pw = click(main, R.id.transPswSetting);
		type(pw, ViewIds.id_financing_transitorily_longinquity_yuanpassword, old);
		type(pw, ViewIds.id_financing_transitorily_longinquity_xianpassword1, new1);
		type(pw, ViewIds.id_financing_transitorily_longinquity_xianpassword2, new2);
		click(pw, ViewIds.id_seeting_update_password_ok);
		return pw;
	}

	@Test
	public void transactionPassword() throws Exception {
		Activity main = login();
		// without a PassGuard licence the change stops at the field
		assertFalse(transactionPassword(main, "123456", "654321", "654321").isFinishing());
		// Without the licence the check stops before the server is asked.
		assertEquals("请输入交易密码！", ShadowToast.getTextOfLatestToast());
		PassGuardEdit.licenseForTest(true);
		// A mismatched pair is refused.
		transactionPassword(main, "123456", "654321", "654320");
		assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
		// A wrong old password keeps the screen open.
		assertFalse(transactionPassword(main, "111111", "654321", "654321").isFinishing());
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		// The right old password with a matching pair finishes the screen.
		assertTrue(transactionPassword(main, "123456", "654321", "654321").isFinishing());
		// the new one is now the one the server checks
		assertTrue(transactionPassword(main, "654321", "123456", "123456").isFinishing());
	}

	@Test
	public void reservedMessageReachesTheSideMenu() throws Exception {
		Activity main = login();
		Activity info = click(main, R.id.proinfoSetting);
		TextView current = (TextView) info.findViewById(ViewIds.id_setting_obligate_info_yuliuinfo);
		// The current reserved message is shown in black.
		assertEquals("春风十里", current.getText().toString());
		assertEquals(info.getResources().getColor(R.color.c_black), current.getCurrentTextColor());
		type(info, ViewIds.id_setting_obligate_info_edit_yuliuinfo, "夏雨");
		// Saving the message finishes the screen, and the side menu shows the new message.
		click(info, ViewIds.id_setting_obligate_info_button);
		assertTrue(info.isFinishing());
		show(main);
		assertEquals("夏雨", text(main, R.id.proinfo_name));
	}

	@Test
	public void accountProtectionToggles() throws Exception {
		Activity protect = click(login(), R.id.accountSetting);
		// Protection starts off; each button click flips it, and the button text follows.
		assertEquals("您的账号保护未开启", text(protect, ViewIds.id_setting_account_safeguard_textview1));
		click(protect, ViewIds.id_setting_account_safeguard_button);
		assertEquals("您的账号保护已开启", text(protect, ViewIds.id_setting_account_safeguard_textview1));
		assertEquals("关闭账号保护", text(protect, ViewIds.id_setting_account_safeguard_button));
		click(protect, ViewIds.id_setting_account_safeguard_button);
		assertEquals("您的账号保护未开启", text(protect, ViewIds.id_setting_account_safeguard_textview1));
	}

	@Test
	public void settingsListAndSecurityCenterRowsOpenTheScreens() throws Exception {
		Activity main = login();
		// The settings list is built on its own, so the screens it starts are read from its own
		// shadow rather than opened.
		Activity list = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
		ListView listView = (ListView) list.findViewById(ViewIds.id_financing_listview);
		Class<?>[] screens = { SettingUpdatePasswordActivity.class, SettingTransactionPasswordActivity.class,
				SettingUpdateNameActivity.class, SettingObligateInfoActivity.class, SettingAccountSafeguardActivity.class };
		for (int i = 0; i < screens.length; i++) {
			listView.performItemClick(null, i, i);
			// getNextStartedActivity takes each start off the queue, so every pass sees only the
			// start from its own click.
			assertEquals(screens[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		}
		// The security centre is reached through its grid entry on the main screen.
		Activity hub = tap(main, R.id.bank_grid, "安全中心");
		// Each row is paired by index with the screen it must open.
		int[] rows = { ViewIds.endearmentSetting, ViewIds.sec_change_transaction_password, ViewIds.sec_reservation_info_set,
				ViewIds.sec_account_protection };
		Class<?>[] rowScreens = { SettingUpdateNameActivity.class, SettingTransactionPasswordActivity.class,
				SettingObligateInfoActivity.class, SettingAccountSafeguardActivity.class };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rowScreens[i], click(hub, rows[i]).getClass());
		}
	}
}
