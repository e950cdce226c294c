/*
 * Checks the launch flow with Robolectric. A first start from the launcher intent goes from the
 * splash screen through a three-page guide, the flash screen and a timed ad to MainActivity. A
 * second start skips the guide. A separate test makes the installed version older than the
 * server's, so the flash screen offers an update that starts UpdateService. Both tests begin with
 * reset() so the guide-shown state starts clean.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.UpdateService;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() throws Exception {
		reset();
	}

	@Test
	public void firstRunGoesThroughGuideFlashAndAdToMain() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertTrue(splash instanceof SplashActivity);
		GuideViewActivity guide = (GuideViewActivity) next();
		// Each of the three guide pages has a dot, and the start button stays hidden until the
		// last page, index 2, is shown.
		assertEquals(3, guide.dotViews.length);
		assertEquals(View.GONE, guide.startButton.getVisibility());
		((android.support.v4.view.ViewPager) guide.findViewById(ViewIds.guidePages)).setCurrentItem(2);
		assertEquals(View.VISIBLE, guide.startButton.getVisibility());
		guide.startButton.performClick();
		FlashActivity flash = (FlashActivity) next();
		assertTrue(((TextView) flash.findViewById(ViewIds.version)).getText().toString().startsWith("当前版本1.0"));
		ADActivity ad = (ADActivity) next();
		idle();
		assertNotNull(ad.adLayout.getBackground());
		// The starting count depends on how much time passed before idle(), hence the regex.
		// Advancing the main looper by 3100 ms of fake time then moves the label to a fixed 4s.
		assertTrue(ad.timeText.getText().toString().matches("跳过 [78]s"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertEquals("跳过 4s", ad.timeText.getText().toString());
		// Clicking the ad area skips the rest of the countdown and opens the main screen.
		ad.findViewById(ViewIds.ll_ad).performClick();
		assertTrue(next() instanceof MainActivity);
		// the guide is shown once: the next start goes from the splash to the flash screen
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertTrue(next() instanceof FlashActivity);
	}

	@Test
	public void newerServerVersionOffersTheUpdate() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Lowering versionName in Robolectric's package info to "0.9" makes the server's v1.0
		// newer, which is what triggers the dialog.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
		Activity flash = start(new Intent(app, FlashActivity.class));
		idle();
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.content);
		assertEquals("系统检测到有新版本，是否更新？\n服务器最新版本为：v1.0\n当前版本为：v0.9", message.getText().toString());
		ShadowDialog.getLatestDialog().findViewById(ViewIds.ok).performClick();
		// Accepting the dialog starts UpdateService with the app name and a download URL as
		// extras.
		Intent update = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
		assertEquals("农信银行", update.getStringExtra("app_name"));
		assertNotNull(update.getStringExtra("downurl"));
		// No new activity is started and the flash screen stays open, so the update replaces the
		// normal path onward.
		assertNull(next());
		assertFalse(flash.isFinishing());
	}
}
