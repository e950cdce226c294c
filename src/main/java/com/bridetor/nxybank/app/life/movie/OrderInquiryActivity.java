/*
 * Order query form. onCreate fills an account spinner with masked numbers from
 * SessionStore.accounts and puts DateUtil's default start and end dates in two date views. The
 * date rows open a DatePickerDialog, and pickingText records which view onDateSet writes to. The
 * query button converts both dates with DateUtil.toQueryDate and refuses a start later than the
 * end. It then opens OrderListActivity with payAccount, beginDate and endDate.
 */
package com.bridetor.nxybank.app.life.movie;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 电影票订单查询: an account and a date range, then the order list.
 */
public class OrderInquiryActivity extends BaseActivity implements View.OnClickListener,
		DatePickerDialog.OnDateSetListener {
	private SpinnerView accountSpinner;
	private TextView startDateText, endDateText;
	/** The date view the open picker writes. */
	private TextView pickingText;

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.btn_query) {
			String beginDate = DateUtil.toQueryDate(startDateText.getText().toString());
			String endDate = DateUtil.toQueryDate(endDateText.getText().toString());
			// This is a string comparison, so it orders dates correctly only as far as toQueryDate
			// gives equal-width digits from year down to day.
			if (beginDate.compareTo(endDate) > 0) {
				ToastHelper.showSuccess(this, "查询开始时间不能大于结束时间！");
				return;
			}
			Bundle bundle = new Bundle();
			// The spinner list is built in the same order as SessionStore.accounts, so the
			// selected index picks the full accountNo behind the masked one; with no accounts ""
			// is sent.
			bundle.putString("payAccount", SessionStore.accounts.isEmpty() ? ""
					: SessionStore.accounts.get(accountSpinner.getSeletedItem()).get("accountNo"));
			bundle.putString("beginDate", beginDate);
			bundle.putString("endDate", endDate);
			ActivityNavigator.startActivity(this, OrderListActivity.class, bundle);
		} else {
			// Only time_start, time_end and btn_query have this listener, so any other click is a
			// date row.
			pickingText = v.getId() == ViewIds.time_start ? startDateText : endDateText;
			Calendar c = Calendar.getInstance();
			// The dialog always opens on today's date, not on the date already shown.
			new DatePickerDialog(this, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// The picker's month is 0-based, so month 0 and day 5 become "01月05日".
		pickingText.setText(String.format("%d年%02d月%02d日", year, month + 1, dayOfMonth));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_order_inquiry);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("订单查询");
		titleBar.setOnTitleBarClickListener(new MovieBackCallback(this));

		accountSpinner = (SpinnerView) findViewById(ViewIds.spinner_account);
		List<String> accountNames = new ArrayList<String>();
		for (Map<String, String> account : SessionStore.accounts) {
			accountNames.add(AccountMaskUtil.mask(account.get("accountNo")));
		}
		accountSpinner.setData(accountNames);
		// The first account is shown as the default choice; an empty list shows "".
		accountSpinner.setText(accountNames.isEmpty() ? "" : accountNames.get(0));
		startDateText = (TextView) findViewById(ViewIds.start_tv);
		endDateText = (TextView) findViewById(ViewIds.end_tv);
		startDateText.setText(DateUtil.startDate());
		endDateText.setText(DateUtil.endDate());
		findViewById(ViewIds.time_start).setOnClickListener(this);
		findViewById(ViewIds.time_end).setOnClickListener(this);
		findViewById(ViewIds.btn_query).setOnClickListener(this);
	}
}
