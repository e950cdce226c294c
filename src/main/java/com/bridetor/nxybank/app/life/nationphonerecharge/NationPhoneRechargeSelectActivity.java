/*
 * Adds a payment category, picked from a fixed list, to the top-up query screen. The date range
 * and account come from the inherited initDateAndAccount, and the query button goes to
 * QueryButtonClickListener.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.common.view.DialogUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.Arrays;
import java.util.List;

/**
 * 缴费查询: date range, account and payment category; the query opens the category's record list.
 */
public class NationPhoneRechargeSelectActivity extends NationPhoneSelectActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * The order is fixed, because a dialog row's position indexes this list.
	 */
	private static final List<String> CATEGORIES = Arrays.asList("手机充值", "移动缴费", "联通缴费", "有线电视费", "电费",
			"学费", "Q币充值", "游戏充值", "电影票", "水费");

	TextView categoryView;

	@Override
	void initViews() {
		// Set first: initDateAndAccount looks up its views in this layout and sets titleBar, which
		// setTitle then needs.
		setContentView(LayoutIds.activity_phone_recharge_select);
		initDateAndAccount();
		titleBar.setTitle("缴费查询");
		categoryView = (TextView) findViewById(ViewIds.fenLei);
		categoryView.setOnClickListener(this);
		findViewById(ViewIds.btn_query).setOnClickListener(new QueryButtonClickListener(this));
	}

	/** The category field: pick from the list. */
	@Override
	public void onClick(View v) {
		DialogUtil.showListDialog(this, CATEGORIES, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DialogUtil.dismiss();
		// position comes from the dialog built from CATEGORIES, so it always falls within the
		// list.
		categoryView.setText(CATEGORIES.get(position));
	}
}
