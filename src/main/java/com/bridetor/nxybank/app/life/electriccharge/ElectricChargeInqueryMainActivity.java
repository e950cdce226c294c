/*
 * Lets the user pick a session account and a date range for electricity payment records. The
 * activity is the click listener for the two date rows and the query button. A date row opens a
 * DatePickerDialog that writes the chosen day into its label. The query converts both labels with
 * DateUtil.toQueryDate, rejects a start later than the end, and opens
 * ElectricChargeRecordListActivity with the full account number and both dates.
 */
package com.bridetor.nxybank.app.life.electriccharge;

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

/**
 * 电费缴费记录查询: an account and a date range, then the record list.
 */
public class ElectricChargeInqueryMainActivity extends BaseActivity implements View.OnClickListener {

	private TitleBar titleBar;
	private SpinnerView accountSpinner;
	private TextView startDateText;
	private TextView endDateText;

	private void initViews() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("电费缴费记录");
		titleBar.setOnTitleBarClickListener(new ElectricChargeInqueryMainTitleListener(this));
		accountSpinner = (SpinnerView) findViewById(ViewIds.pay_account);
		List<String> accountNames = new ArrayList<String>();
		for (int i = 0; i < SessionStore.accountList.size(); i++) {
			// Masked numbers are listed in accountList order, so the spinner index is used
			// directly as an accountList index when the query runs.
			accountNames.add(AccountMaskUtil.mask(SessionStore.accountList.get(i).get("accountNo")));
		}
		accountSpinner.setData(accountNames);
		// Needs at least one session account, because get(0) throws on an empty list.
		accountSpinner.setText(accountNames.get(0));
		startDateText = (TextView) findViewById(ViewIds.start_tv);
		endDateText = (TextView) findViewById(ViewIds.end_tv);
		// Both labels start with DateUtil's default range, in the same display format that
		// onDateSet writes.
		startDateText.setText(DateUtil.startDate());
		endDateText.setText(DateUtil.endDate());
		findViewById(ViewIds.time_start).setOnClickListener(this);
		findViewById(ViewIds.time_end).setOnClickListener(this);
		findViewById(ViewIds.btn_query).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.btn_query) {
			String beginDate = DateUtil.toQueryDate(startDateText.getText().toString());
			String endDate = DateUtil.toQueryDate(endDateText.getText().toString());
			// The dates are compared as strings, so the check follows the character order of what
			// toQueryDate returns.
			if (beginDate.compareTo(endDate) > 0) {
				ToastHelper.showError(this, "起始日期不能晚于结束日期！");
				return;
			}
			Bundle bundle = new Bundle();
			// Turns the spinner position back into the unmasked account number.
			bundle.putString("payAccount", SessionStore.accountList.get(accountSpinner.getSeletedItem()).get("accountNo"));
			bundle.putString("beginDate", beginDate);
			bundle.putString("endDate", endDate);
			ActivityNavigator.start(this, ElectricChargeRecordListActivity.class, bundle);
			return;
		}
		// Any other click is one of the two date rows: time_start edits the start label, and
		// anything else edits the end label.
		final TextView dateText = v.getId() == ViewIds.time_start ? startDateText : endDateText;
		// The dialog always opens on today's date, not on the date the label shows.
		Calendar c = Calendar.getInstance();
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker picker, int year, int month, int day) {
				// DatePicker months run from 0, hence month + 1. Month 0 and day 5 become
				// "01月05日", and the padding matches the default labels.
				dateText.setText(String.format("%d年%02d月%02d日", year, month + 1, day));
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_inquery_main);
		initViews();
	}
}
