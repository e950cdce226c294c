package com.bridetor.nxybank.app.life;

import static com.bridetor.nxybank.AppTestSupport.idle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.nxybank.AppTestSupport;
import com.bridetor.nxybank.R;
import com.bridetor.nxybank.ViewIds;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;

/** For the bill tests: texts, spinner picks, favourites and server look-ups in the app's session. */
public final class BillTestSupport {
	private BillTestSupport() {
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The next screen the app started, shown, with the replies to its own first calls delivered. */
	public static Activity opened() throws Exception {
		Activity a = AppTestSupport.next();
		idle();
		return a;
	}

	/** Opens the spinner's list and picks row i. */
	public static void pick(View spinner, int i) {
		spinner.performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(ViewIds.list)).performItemClick(null, i, i);
		idle();
	}

	/** Makes the entry a favourite (as the favourites editor does) and taps it on the main screen. */
	public static Activity favourite(Activity main, String title) throws Exception {
		for (Map item : SessionStore.menuItems) {
			if (title.equals(item.get("title"))) {
				item.put("selected", true);
			}
		}
		AppTestSupport.show(main);
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.love_grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (title.equals(((Map<?, ?>) grid.getAdapter().getItem(i)).get("title"))) {
				grid.performItemClick(null, i, i);
				return opened();
			}
		}
		throw new AssertionError("no favourite " + title);
	}

	/** One server call through the app's HttpRequest (its session): fields name, value, …. */
	public static JSONObject call(Activity a, String action, String... fields) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		for (int i = 0; i < fields.length; i += 2) {
			params.add(new BasicNameValuePair(fields[i], fields[i + 1]));
		}
		final JSONObject[] reply = new JSONObject[1];
		HttpRequest request = new HttpRequest();
		request.send(a, action, params);
		request.setCallback(new JsonCallback() {
			@Override
			public void onResponse(JSONObject json) {
				reply[0] = json;
			}
		});
		idle();
		return reply[0];
	}

	/** The available balance of the account's current sub-account. */
	public static BigDecimal balance(Activity a, String accountNo) throws Exception {
		return new BigDecimal(call(a, "iosAccountQuery.do", "accountNo", accountNo).getJSONArray("iSubAccountInfos")
				.getJSONObject(0).getString("balanceAvailable"));
	}

	/** The list position (after the list's header) of the record with this flow number. */
	public static int row(List<Map<String, String>> records, String orderFlowNo) {
		for (int i = 0; i < records.size(); i++) {
			if (orderFlowNo.equals(records.get(i).get("orderFlowNo"))) {
				return i + 1;
			}
		}
		throw new AssertionError("no record " + orderFlowNo);
	}
}
