package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值查询: date range and account, then the top-up records. NationPhoneRechargeSelectActivity is
 * this screen with a category, so the date listeners serve both.
 */
public class NationPhoneSelectActivity extends BaseActivity {

	TitleBar titleBar;
	int beginDateValue;
	int endDateValue;
	TextView beginDateView;
	TextView endDateView;
	SpinnerView accountSpinner;
	/** Account numbers, in the spinner's order; element i is sent as payAccount. */
	List accountNames = new ArrayList();

	/** 7 gives "07". */
	String padZero(int i) {
		return i < 10 ? "0" + i : String.valueOf(i);
	}

	/** Title bar, date range (one month up to today) and account spinner of the layout shown. */
	void initDateAndAccount() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setOnTitleBarClickListener(new SelectCallback(this));
		beginDateView = (TextView) findViewById(ViewIds.start_tv);
		endDateView = (TextView) findViewById(ViewIds.end_tv);
		beginDateView.setText(DateUtil.startDate());
		endDateView.setText(DateUtil.endDate());
		findViewById(ViewIds.time_start).setOnClickListener(new BeginDatePickListener(this));
		findViewById(ViewIds.time_end).setOnClickListener(new EndDatePickListener(this));
		for (int i = 0; i < SessionStore.accountList.size(); i++) {
			accountNames.add(SessionStore.accountList.get(i).get("accountNo"));
		}
		accountSpinner = (SpinnerView) findViewById(ViewIds.payAccount);
		accountSpinner.setData(accountNames);
		if (!accountNames.isEmpty()) {
			accountSpinner.setText((String) accountNames.get(0));
		}
	}

	/** This screen's layout and query; NationPhoneRechargeSelectActivity shows its own. */
	void initViews() {
		setContentView(LayoutIds.activity_phone_select);
		initDateAndAccount();
		titleBar.setTitle("充值查询");
		findViewById(ViewIds.btn_query).setOnClickListener(new SelectQueryClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
}
