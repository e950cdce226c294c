/*
 * Drives the security-center screens under Robolectric: each test logs in, opens the hub from the
 * bank grid's "安全中心" entry and walks one flow by clicking views. Results are then checked in the
 * static SessionStore, the latest toast, or a query sent through call() to the server. After each
 * click that leads to a server reply, idle() runs before the result is read. next() gives the
 * screen the last click started.
 */
package com.bridetor.nxybank.app.securitycenter;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.passguard.PassGuardEdit;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.bridetor.nxybank.app.more.setting.SettingUpdatePasswordActivity;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class SecurityCenterTest {
	/**
	 * The hub screen, rebuilt for every test in setUp; open() clicks its rows.
	 */
	SecurityCenterMainActivity hub;

	@Before
	public void setUp() throws Exception {
		restart();
		// The cast holds only if the grid entry named "安全中心" starts SecurityCenterMainActivity, so
		// setUp also checks that route.
		hub = (SecurityCenterMainActivity) tap(login(), R.id.bank_grid, "安全中心");
	}

	@After
	public void tearDown() throws Exception {
		restart(); // its changes (password, phone, accounts) stay out of the other tests
	}

	<T extends android.app.Activity> T open(int row, Class<T> cls) throws Exception {
		// cls.cast throws ClassCastException when the row starts some other screen, so each open()
		// call is itself an assertion on where the row leads.
		return cls.cast(click(hub, row));
	}

	@Test
	public void hubRowsOpenTheirScreens() throws Exception {
		// At the start the unbind entry (sjjb) shows and the bind entry (sjbd) is hidden;
		// unbindAndBindThePhone depends on that starting state.
		assertEquals(View.VISIBLE, hub.findViewById(ViewIds.sjjb).getVisibility());
		assertEquals(View.GONE, hub.findViewById(ViewIds.sjbd).getVisibility());
		open(ViewIds.sec_add_delete, SecurityAddDeleteActivity.class);
		open(ViewIds.sec_loss, SecurityLossActivity.class);
		open(ViewIds.sec_alias, SecurityAliasSetActivity.class);
		open(ViewIds.secMobileLogin, MobileLoginActivity.class);
		open(ViewIds.sec_change_password, SettingUpdatePasswordActivity.class); // the Setting name of SecurityChangePasswordActivity
	}

	@Test
	public void deleteThenAddAnAccount() throws Exception {
		SecurityAddDeleteActivity list = open(ViewIds.sec_add_delete, SecurityAddDeleteActivity.class);
		assertTrue(list.adapter != null);
		// Three rows: the two starting accounts at positions 0 and 1, then the add row at position
		// 2, which is kept in addRow.
		assertEquals(3, list.adapter.getCount());
		View addRow = list.adapter.getView(2, null, list.listView);
		// The ok button of row 0 deletes the first account, so one account is left in the screen,
		// in SessionStore and on the server.
		list.adapter.getView(0, null, list.listView).findViewById(ViewIds.ok).performClick();
		idle();
		assertEquals(1, list.accountList.size());
		// the list hands the old add row back for recycling: an account row is bound in its place
		assertNotNull(list.adapter.getView(0, addRow, list.listView).findViewById(ViewIds.bankId));
		assertEquals(1, SessionStore.accounts.size());
		assertEquals(1, call(list, "iosQueryAccoInfo.do").getJSONArray("iosIAccountInfo").length());

		// With one account left, the add row has moved up to position 1.
		list.adapter.getView(1, null, list.listView).performClick();
		SecurityAddDeleteSecondActivity add = (SecurityAddDeleteSecondActivity) next();
		((EditText) add.findViewById(ViewIds.accountName)).setText("6230910100000000060");
		((EditText) add.findViewById(ViewIds.accountAlias)).setText("新卡");
		((EditText) add.findViewById(ViewIds.accountPassword)).setText("888888");
		add.findViewById(ViewIds.btn_ok).performClick();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast()); // licence in force: no secure output
		// Once licensed, PassGuardEdit returns the typed text as its secure output, so the second
		// click sends the password and the account is added as the second entry.
		PassGuardEdit.licenseForTest(true);
		add.findViewById(ViewIds.btn_ok).performClick();
		idle();
		assertEquals(2, SessionStore.accounts.size());
		assertEquals("新卡", SessionStore.accounts.get(1).get("accountAlias"));
	}

	@Test
	public void reportALossOnce() throws Exception {
		SecurityLossActivity list = open(ViewIds.sec_loss, SecurityLossActivity.class);
		android.widget.ListAdapter rows = ((android.widget.ListView) list.findViewById(ViewIds.list)).getAdapter();
		View row = rows.getView(2, rows.getView(1, null, null), null); // second account, in the first one's recycled row
		row.findViewById(1).performClick(); // the 挂失 button's id is its position (accounts after the header)
		SecurityLossSecondActivity second = (SecurityLossSecondActivity) next();
		String accountNo = second.getIntent().getStringExtra("accountNo");
		assertEquals(SessionStore.accounts.get(1).get("accountNo"), accountNo);
		// The same confirm is run twice on the same account. The first time the loss is reported,
		// the third screen opens and accountStat becomes "03". The second time the report is
		// refused with a toast.
		for (int i = 0; i < 2; i++) {
			second.findViewById(ViewIds.inquiry).performClick();
			// The ok button of the confirmation dialog just shown starts the report.
			ShadowDialog.getLatestDialog().findViewById(ViewIds.ok).performClick();
			if (i == 0) {
				assertEquals(SecurityLossThirdActivity.class, next().getClass());
				assertEquals("03", SessionStore.accounts.get(1).get("accountStat"));
			} else {
				idle();
				assertEquals("账户已挂失,不能反复操作", ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void setAnAlias() throws Exception {
		SecurityAliasSetActivity list = open(ViewIds.sec_alias, SecurityAliasSetActivity.class);
		assertEquals(2, list.accountList.size());
		// Position 2 is the second account, because the header takes position 0; the alias screen
		// then edits accounts.get(1).
		list.listView.performItemClick(null, 2, 2); // second account (row 0 is the list's header)
		SecurityAliasActivity alias = (SecurityAliasActivity) next();
		EditText edit = (EditText) alias.findViewById(ViewIds.accountName);
		edit.setText("一二三四五六七八");
		// Eight characters are typed but only six are kept, so the alias field is capped at six
		// characters.
		assertEquals("一二三四五六", edit.getText().toString());
		edit.setText("旅行卡");
		alias.findViewById(ViewIds.btn_query).performClick();
		idle();
		assertEquals("旅行卡", SessionStore.accounts.get(1).get("accountAlias"));
		// The first account's alias stays "工资卡", so only the chosen account is changed.
		assertEquals("工资卡", SessionStore.accounts.get(0).get("accountAlias"));
	}

	@Test
	public void unbindAndBindThePhone() throws Exception {
		hub.findViewById(ViewIds.sjjb).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(ViewIds.cancel_btn).performClick(); // labelled 确定
		idle();
		// After the unbind succeeds, the hub finishes itself.
		assertTrue(hub.isFinishing());
		assertEquals("手机解除绑定成功", ShadowToast.getTextOfLatestToast());
		// A new hub is built because the old one has finished; it now shows the bind entry, which
		// sends the user to LoginActivity and finishes.
		SecurityCenterMainActivity again = Robolectric.buildActivity(SecurityCenterMainActivity.class).setup().get();
		again.findViewById(ViewIds.sjbd).performClick();
		assertEquals(LoginActivity.class, next().getClass());
		assertTrue(again.isFinishing());
	}

	@Test
	public void mobileLoginSwitch() throws Exception {
		MobileLoginActivity screen = open(ViewIds.secMobileLogin, MobileLoginActivity.class);
		ToggleButton toggle = (ToggleButton) screen.findViewById(ViewIds.tlMobileLogin);
		assertTrue(screen.mobileNo != null);
		assertTrue(toggle.isChecked());
		// ec is cleared first, so the "000000" read after the click can only come from this
		// toggle's reply.
		SessionStore.put("ec", "");
		// The first click switches mobile login off, which clears the phone number on the server.
		// The second click switches it on again and restores 13800138001.
		toggle.performClick();
		idle();
		assertEquals("000000", SessionStore.get("ec"));
		assertEquals("", call(screen, "iosMNLogonQ.do").getString("mobileNo"));
		toggle.performClick();
		idle();
		assertEquals("手机号开通成功", ShadowToast.getTextOfLatestToast());
		assertEquals("13800138001", call(screen, "iosMNLogonQ.do").getString("mobileNo"));
	}

	@Test
	public void dormantPasswordAndReservedMessageScreens() throws Exception {
		// Built directly, because the hub's password row opens SettingUpdatePasswordActivity and
		// never this screen.
		SecurityChangePasswordActivity pwd = Robolectric.buildActivity(SecurityChangePasswordActivity.class).setup().get();
		((EditText) pwd.findViewById(ViewIds.oldPassword)).setText("111111");
		((EditText) pwd.findViewById(ViewIds.newPassword)).setText("222222");
		((EditText) pwd.findViewById(ViewIds.repeatNewPassword)).setText("222222");
		// Lets queued work run before server.lastCaptcha is read for the code field.
		idle();
		((EditText) pwd.findViewById(ViewIds.acc_code)).setText(server.lastCaptcha); // the image's code goes with the change
		pwd.findViewById(ViewIds.btnOk).performClick();
		idle();
		assertTrue(pwd.isFinishing());
		assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());

		// The reserved message typed here ends up in SessionStore under customerMessage, and the
		// screen finishes.
		SecurityReservationInfoActivity info = Robolectric.buildActivity(SecurityReservationInfoActivity.class).setup().get();
		((EditText) info.findViewById(ViewIds.reservInfomation)).setText("秋水长天");
		info.findViewById(ViewIds.btn_query).performClick();
		idle();
		assertTrue(info.isFinishing());
		assertEquals("秋水长天", SessionStore.getString("customerMessage"));
	}
}
