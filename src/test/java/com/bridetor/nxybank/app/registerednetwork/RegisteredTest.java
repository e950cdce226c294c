/*
 * Checks the web-backed services opened from the main screen: the registration page, which needs a
 * login, shows a notice once and loads a URL with an encrypted token; the gift-card and gas-card
 * pages, which keep separate notices; and the order payment flow, which debits the account and
 * refuses an SMS code that has already been used. The page helper idles and reads the URL last
 * loaded by the WebView placed in main_content. The notice helper finds the showing notice dialog,
 * reads its text, sets the don't-show-again box, and closes it.
 */
package com.bridetor.nxybank.app.registerednetwork;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.MainActivity;
import com.bridetor.nxybank.common.logging.AesUtil;

@RunWith(RobolectricTestRunner.class)
public class RegisteredTest {
	@Before
	public void setUp() throws Exception {
		restart();
	}

	static String page(Activity web) {
		// Idling first lets the activity add its WebView and load the page.
		idle();
		return shadowOf((WebView) ((ViewGroup) web.findViewById(ViewIds.main_content)).getChildAt(0)).getLastLoadedUrl();
	}

	/** The notice shown (its text), with "don't show again" ticked as asked, then closed. */
	static String notice(boolean notAgain) {
		// The last showing dialog that has a tv_comment view wins; if there is none, d stays null
		// and the next lookup throws.
		Dialog d = null;
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			d = shown.isShowing() && shown.findViewById(ViewIds.tv_comment) != null ? shown : d;
		}
		String text = ((TextView) d.findViewById(ViewIds.tv_comment)).getText().toString();
		((CheckBox) d.findViewById(ViewIds.cb_not_notice)).setChecked(notAgain);
		d.findViewById(ViewIds.btn_ok).performClick();
		// The OK button dismisses the notice.
		assertFalse(d.isShowing());
		return text;
	}

	@Test
	public void registrationNeedsLoginShowsItsNoticeOnceAndLoadsTheTokenPage() throws Exception {
		// Before login the registration entry opens the login screen instead.
		assertEquals("LoginActivity", click(launch(), R.id.order_regist).getClass().getSimpleName());
		Activity main = login();
		RegisteredWebviewActivity web = (RegisteredWebviewActivity) click(main, R.id.order_regist);
		assertEquals(web.getString(R.string.dialog_comment), notice(true));
		String url = page(web);
		// The token is the AES encryption, with the activity's password, of three pipe-joined
		// fields, and it is URL-encoded into the query.
		String token = AesUtil.encrypt("nongshanghang|C0001|13800138001", web.password);
		assertEquals("http://nongxin.wy.guahao.com/nongxin/redirect?user_from=nxy&user_id=C0001&tel=13800138001&token="
				+ URLEncoder.encode(token, "UTF-8"), url);
		web.findViewById(ViewIds.leftBar).performClick();
		assertTrue(web.isFinishing());
		// again: no notice, the page loads once more
		ShadowDialog.reset();
		web = (RegisteredWebviewActivity) click(main, R.id.order_regist);
		// Because the box was ticked, no notice is shown on the second visit.
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			assertNull(shown.findViewById(ViewIds.tv_comment));
		}
		assertTrue(page(web).startsWith("http://nongxin.wy.guahao.com/"));
		web.closeActivity();
	}

	@Test
	public void giftAndGasCardNoticesAreKeptApart() throws Exception {
		login();
		// The static webviewType chooses the page: 3 loads the gift-card page and 4 the gas-card
		// page.
		MainActivity.webviewType = 3;
		RegisteredWebviewActivity gift = Robolectric.buildActivity(RegisteredWebviewActivity.class).setup().get();
		notice(true);
		assertEquals("http://mp.web.hui.ofpay.com/mobilecommon?menu=gift&user=MERCHANT_USER_ID&uuid=#/giftcard", page(gift));
		gift.closeActivity();
		MainActivity.webviewType = 4;
		RegisteredWebviewActivity gas = Robolectric.buildActivity(RegisteredWebviewActivity.class).setup().get();
		// The gas page still shows its own notice, although the gift notice was ticked away.
		assertEquals(gas.getString(R.string.dialog_gift_card), notice(false));
		assertTrue(page(gas).contains("menu=gasRecharge"));
		gas.closeActivity();
	}

	@Test
	public void payFlowDebitsTheAccountAndASpentCodeFails() throws Exception {
		Activity main = login();
		HashMap<String, String> order = new HashMap<String, String>();
		order.put("merName", "市中心医院");
		order.put("payAmount", "25.00");
		order.put("orderNo", "GH0001");
		order.put("orderTime", "20250101120000");
		// The order travels to the detail screen as a serializable HashMap extra.
		Intent intent = new Intent(main, RegisteredPayDetailActivity.class).putExtra("title", "预约挂号").putExtra("payinfo", order);
		Activity detail = start(intent);
		assertEquals("市中心医院", text(detail, ViewIds.tv_merchant_name));
		Activity input = click(detail, ViewIds.btn_next_step);
		// The message-code button asks the server for a code; idling lets the request finish
		// before lastSms is read.
		input.findViewById(ViewIds.gb_get_msg_code).performClick();
		idle();
		type(input, ViewIds.et_msg_code, server.lastSms);
		Activity ok = click(input, ViewIds.btn_ok);
		assertEquals("支付成功", text(ok, ViewIds.tv_title_state));
		assertEquals("25.00元", text(ok, ViewIds.tv_amount));
		show(main);
		// Advancing the main looper by a second runs work posted with a delay, so the balance on
		// the main screen is refreshed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("52,655.35", text(main, R.id.decimal));
		// Submitting again with the same code fails, because the code has already been spent.
		assertEquals("支付失败", text(click(input, ViewIds.btn_ok), ViewIds.tv_title_state));
		ok.findViewById(ViewIds.btn_back).performClick();
		// The back button on the result screen finishes it.
		assertTrue(ok.isFinishing());
	}
}
