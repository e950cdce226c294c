/*
 * Result page for the fixed/current transfers, driven by the "flag" short and the "isFlag" boolean
 * in its extras. flag indexes FinancingMainActivity.transferTypeNames for the title and chooses
 * the sentence. Flags 0 and 2 describe money moved out of the current account, and any other flag
 * a withdrawal into it. Success reveals one layout with that sentence and the formatted interest
 * dates; failure reveals another with ec and em. The back button goes home, and the other button
 * steps back a number of screens that depends on flag.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.common.callback.StringCallback;
import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 定活互转结果页: success (isFlag) shows amount, account, rate, period and dates; failure shows ec
 * and em.
 */
public class FinancingTransitorilyLonginquityOkActivity extends BaseActivity implements View.OnClickListener,
		StringCallback {

	/**
	 * Set from "flag" in onCreate and read again by onClick.
	 */
	private short flowType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.financing_transitorily_longinquity_layout4);
		Bundle extras = getIntent().getExtras();
		// getExtras() is used without a check, so this page must be started with extras. A missing
		// "flag" reads as 0.
		flowType = extras.getShort("flag");
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(FinancingMainActivity.transferTypeNames[flowType]);
		titleBar.setOnTitleBarClickListener(this);

		// getBoolean defaults to false, so a bundle without isFlag shows the failure layout.
		boolean success = extras.getBoolean("isFlag");
		((ImageView) findViewById(ViewIds.id_financing_transitorily_longinquity_isflag_imageview))
				.setImageResource(success ? DrawableIds.transfer_success : DrawableIds.transfer_failed);
		((TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_isflag_content))
				.setText(success ? "交易成功" : "交易失败");
		if (success) {
			// "元" is appended after AmountFormatter.format.
			String amount = AmountFormatter.format(extras.getString("transferAmt")) + "元";
			String text;
			// Flag 0 adds the period name from SessionStore.savePeriodName(savingPeriod), and flag
			// 2 adds "至周周乐". Both then add the rate, and the auto-renew clause only when
			// autoSavingFlag is exactly "1"; a missing flag ends the sentence with "。".
			if (flowType == 0 || flowType == 2) {
				text = "已从尾号" + extras.getString("currentAccountNo") + "的账户转存" + amount
						+ (flowType == 0 ? "，存期" + SessionStore.savePeriodName(extras.getString("savingPeriod")) : "至周周乐")
						+ "，年利率" + extras.getString("interestRate")
						+ ("1".equals(extras.getString("autoSavingFlag")) ? "，到期自动转存。" : "。");
			} else {
				// Flags 1 and 3, and any other value, get the withdrawal sentence.
				text = "已支取" + amount + "至尾号" + extras.getString("currentAccountNo") + "的活期账户，存款年利率"
						+ extras.getString("interestRate") + "。";
			}
			((TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_chenggong_textview)).setText(text);
			((TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_ok_qixidate))
					.setText(DateUtil.formatDate(extras.getString("interestBeginDate")));
			((TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_ok_daoxidate))
					.setText(DateUtil.formatDate(extras.getString("interestEndDate")));
			// layout2 is made visible only on success, and layout1 only on failure.
			findViewById(ViewIds.id_financing_transitorily_longinquity_isflag_layout2).setVisibility(View.VISIBLE);
		} else {
			((TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_chenggong_cuowudaima))
					.setText(extras.getString("ec"));
			((TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_chenggong_cuowushuiming))
					.setText(extras.getString("em"));
			findViewById(ViewIds.id_financing_transitorily_longinquity_isflag_layout1).setVisibility(View.VISIBLE);
		}
		findViewById(ViewIds.id_financing_transitorily_longinquity_backmain).setOnClickListener(this);
		findViewById(ViewIds.id_financing_transitorily_longinquity_zaizhuanyibi).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any view other than backmain is treated as 再转一笔. Flags 0, 2 and 3 step back 3 screens.
		if (v.getId() == ViewIds.id_financing_transitorily_longinquity_backmain) {
			ActivityNavigator.goHome(this);
		} else {
			// 再转一笔: back to the 定活互转 menu (Yi, Er, San for flag 1, and this page)
			ActivityNavigator.back(this, flowType == 1 ? 4 : 3);
		}
	}

	@Override
	public void onResult(String result) {
		// The title bar callback ignores its string and goes home, like the back-to-main button.
		ActivityNavigator.goHome(this);
	}
}
