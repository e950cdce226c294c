/*
 * Drives the main screen's side menu and favourites through MainActivity. Signed-out menu rows
 * lead to the login screen, and edits in the favourites editor survive logout and a fresh launch.
 * Logout resets the screen, and two back presses save the favourites and exit. Each test begins
 * with reset(), so session state from another test does not carry over. The static logout() helper
 * confirms the quit dialog and brings the main screen back.
 */
package com.bridetor.nxybank.app;

import static com.bridetor.nxybank.AppTestSupport.*;
import static com.bridetor.nxybank.app.MainScreenTest.opened;
import static com.bridetor.nxybank.app.MainScreenTest.tap;
import static org.junit.Assert.*;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;

/** The side menu, editing the favourites, logout and exit. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	@Test
	public void sideMenuOpensLoginAndTheSettings() throws Exception {
		// Launched without a login, the menu shows the sign-in prompt, and every account-related
		// row routes to LoginActivity.
		MainActivity main = (MainActivity) launch();
		main.findViewById(ViewIds.rightBar).performClick();
		assertEquals(View.VISIBLE, main.slidingMenu.getVisibility());
		assertEquals("点击登录", ((TextView) main.findViewById(R.id.menu_welcom)).getText().toString());
		main.findViewById(R.id.my_login).performClick();
		assertEquals("LoginActivity", opened());
		main.findViewById(R.id.menu_icon).performClick();
		assertEquals("LoginActivity", opened());
		int[] rows = { R.id.endearmentSetting, R.id.proinfoSetting, R.id.pswSetting, R.id.transPswSetting, R.id.accountSetting };
		// opened() is checked after each click, so every settings row is proven to require a login
		// on its own.
		for (int row : rows) {
			main.findViewById(row).performClick();
			assertEquals("LoginActivity", opened());
		}
	}

	@Test
	public void editedFavouritesStayAfterLogoutAndRestart() throws Exception {
		MainActivity main = (MainActivity) login();
		// position() finds the cell by its title, so the add/remove cell is clicked wherever it
		// sits in the grid.
		int add = MainScreenTest.position(main, R.id.love_grid, "添加/删除");
		((GridView) main.findViewById(R.id.love_grid)).performItemClick(null, add, add);
		Activity set = next();
		GridView mobile = (GridView) set.findViewById(ViewIds.mobile_grid);
		// The editor's mobile grid holds 14 cells, and the two toggles below address positions 0
		// and 1.
		assertEquals(14, mobile.getAdapter().getCount());
		// 账户查询 (first of the bank group) on, 行内转账 (second, on by default) off
		View row = mobile.getAdapter().getView(0, null, mobile);
		row.findViewById(ViewIds.checkView).performClick();
		// the grid hands the same row view on to show 行内转账
		mobile.getAdapter().getView(1, row, mobile).findViewById(ViewIds.checkView).performClick();
		// Back finishes the editor, and show(main) brings the main screen forward so its
		// favourites grid reflects the two toggles.
		set.findViewById(ViewIds.leftBar).performClick();
		assertTrue(set.isFinishing());
		show(main);
		// With 账户查询 now a favourite and the user logged in, tapping it opens the inquiry screen
		// directly.
		assertEquals("AccountInquiryActivity", tap(main, R.id.love_grid, "账户查询"));
		assertTrue(main.flowerView.isRecycled());
		logout(main);
		assertFalse(SessionStore.isLoggedIn());
		assertEquals(View.VISIBLE, main.findViewById(R.id.iv_login_click).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.my_login).getVisibility());
		// the petals fall again, as on a fresh start
		assertFalse(main.flowerView.isRecycled());
		// the next start loads the saved favourites; they stay after a login and a logout
		MainActivity again = (MainActivity) launch();
		// Not logged in on this launch, the saved favourite is still present, but tapping it leads
		// to the login screen.
		assertEquals("LoginActivity", tap(again, R.id.love_grid, "账户查询"));
		// Logs in through the login screen with a phone number and password, then logs out, to
		// show that the edited favourites persist across both.
		ActivityNavigator.start(again, LoginActivity.class);
		submitLogin(next(), "13800138001", "111111");
		show(again);
		logout(again);
		assertEquals("LoginActivity", tap(again, R.id.love_grid, "账户查询"));
		// -1 from position() means 行内转账 is no longer in the grid, since the editor switched it
		// off.
		assertEquals(-1, MainScreenTest.position(again, R.id.love_grid, "行内转账"));
	}

	/** Logout: confirm, then the login screen over the logged-out main screen. */
	static void logout(MainActivity main) {
		// The quit button only opens a confirmation dialog; its ok button performs the logout and
		// opens the login screen.
		main.findViewById(R.id.quit).performClick();
		ShadowDialog.getLatestDialog().findViewById(ViewIds.ok).performClick();
		assertEquals("LoginActivity", opened());
		show(main);
	}

	@Test
	@SuppressWarnings("removal")
	public void backTwiceSavesAndExits() throws Exception {
		MainActivity main = (MainActivity) login();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press is consumed and only shows the toast; the session stays logged in.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertTrue(SessionStore.isLoggedIn());
		// The second press calls System.exit. A SecurityManager whose checkExit throws turns the
		// exit into a SecurityException carrying the status, so the test survives and can check
		// for 0. The empty checkPermission lets every other permission check pass, including the
		// later reset to null.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Clearing the manager in finally restores normal exit behaviour, even when the
			// assertion fails.
			System.setSecurityManager(null);
		}
		// The exit path logs out and writes the favourites under "myLoveInfo" in the "scenelist"
		// preferences.
		assertFalse(SessionStore.isLoggedIn());
		assertTrue(main.getSharedPreferences("scenelist", Context.MODE_PRIVATE).contains("myLoveInfo"));
	}
}
