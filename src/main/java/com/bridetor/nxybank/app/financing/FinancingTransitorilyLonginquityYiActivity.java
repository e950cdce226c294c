/*
 * Lets the user pick one of the session's accounts by swiping cards, enter a 定活互转 amount and pass
 * the order on. onCreate reads the flag, initViews shows only the fields that flag needs, and
 * initCards builds one card and one dot per SessionStore.accounts entry before calling
 * selectPage(0). selectPage clears the per-card state and sends iosAccountQuery.do, and
 * FinancingAccountInfoCallback handles the answer for that card index. onClick checks the input
 * against that per-card state and then either opens FinancingTransitorilyLonginquityErActivity
 * (flags 0 and 2) or asks for confirmation (flags 1 and 3).
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.callback.StringCallback;
import com.common.session.SessionStore;
import com.common.view.DialogUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 定活互转第一步: one card per session account (swiped), then the amount and, by flag, the period
 * and auto-renewal (0 活期转定期, 2 活期转周周乐) or the deposit to draw from (1 定期转活期, 3 周周乐转活期).
 */
public class FinancingTransitorilyLonginquityYiActivity extends BaseActivity implements View.OnClickListener,
		TextWatcher, StringCallback {

	/** 卡片views, same index as SessionStore.accounts; the pager shows the same list. */
	List<View> itemViews = new ArrayList<View>();
	/**
	 * The same list object as itemViews, not a copy, so anything reading pages sees each card
	 * added in initCards.
	 */
	List pages = itemViews;
	/**
	 * One dot view per card, in card order; the first dot starts selected.
	 */
	List indicatorViews = new ArrayList();
	int currentPage = 0;

	/** 0活期转定期，1定期转活期，2活期转周周乐，3周周乐转活期 */
	int productType = 0;
	/**
	 * Checked first in onClick: while false, each OK tap only shows a toast and nothing else is
	 * validated.
	 */
	boolean mediumRegistered = false;
	/**
	 * Passed unchanged to the next step for flags 0 and 2.
	 */
	String currencyType = "";
	/** Available balance of the current card, e.g. "1,234.56元" (flags 0 and 2). */
	String balanceText = "";
	/**
	 * Reset to 0 by selectPage for each newly selected card.
	 */
	int itemCount = 0;
	/** Deposits of the current card (flags 1 and 3), same order as displayItems. */
	List accountList = new ArrayList();
	/**
	 * Spinner rows for the current card's deposits. The same list object is handed to
	 * accountSpinner, so rows added to it show in the spinner. onClick splits a row at ':' and
	 * expects the balance in it.
	 */
	ArrayList displayItems = new ArrayList();

	/** 存期代码与名称 (the server's savePeriod codes) */
	String[] savePeriodCodes = { "M03", "M06", "Y01", "Y02", "Y03", "Y05" };
	/**
	 * Index-aligned with savePeriodCodes: a spinner index i gives the name savePeriodNames[i] and
	 * the code savePeriodCodes[i], e.g. 2 gives 一年 and Y01.
	 */
	String[] savePeriodNames = { "三个月", "六个月", "一年", "二年", "三年", "五年" };

	/**
	 * For flag 0 this is the period spinner, for flags 1 and 3 it is the same object as
	 * accountSpinner, and for flag 2 it stays null and onClick does not read it.
	 */
	SpinnerView periodSpinner;
	SpinnerView accountSpinner;
	/**
	 * Set by onClick from the trimmed amount field, and only after the field has passed
	 * InputValidator.
	 */
	String transferAmount;
	/**
	 * Set by selectPage from the current card; flags 0 and 2 send it as both the source and the
	 * destination account.
	 */
	String currentAccountNo;
	String accountName;
	String openBranch;

	private EditText amountEdit;
	private TextView capitalText;
	private ToggleButton allToggle;
	private ToggleButton renewToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.financing_transitorily_longinquity_layout1);
		// The flag extra must be present, and it must lie within
		// FinancingMainActivity.transferTypeNames because the title is looked up by it.
		productType = getIntent().getExtras().getShort("flag");
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(FinancingMainActivity.transferTypeNames[productType]);
		titleBar.setOnTitleBarClickListener(this);
		// initViews has to run before initCards, because initCards calls selectPage, which writes
		// to accountSpinner.
		initViews();
		initCards();
	}

	private void initViews() {
		accountSpinner = (SpinnerView) findViewById(ViewIds.id_financing_transitorily_longinquity_zhanghao_spinner);
		amountEdit = (EditText) findViewById(ViewIds.id_financing_transitorily_longinquity_edit_jiaoyijine);
		amountEdit.addTextChangedListener(this);
		capitalText = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_edit_jinedaxie);
		allToggle = (ToggleButton) findViewById(ViewIds.id_financing_transitorily_longinquity_allzhiqu_yes_no);
		renewToggle = (ToggleButton) findViewById(ViewIds.id_financing_transitorily_longinquity_zhuanun_yes_no);
		// Flag 2 matches neither branch, so it shows neither the period fields nor the deposit
		// fields.
		if (productType == 0) {
			// 存期下拉框
			periodSpinner = (SpinnerView) findViewById(ViewIds.id_financing_transitorily_longinquity_date_spinner);
			// The spinner starts on 三个月, which is also the option onClick uses when nothing is
			// selected (-1 maps to index 0).
			periodSpinner.setText(savePeriodNames[0]);
			periodSpinner.setData(new ArrayList(Arrays.asList(savePeriodNames)));
			findViewById(ViewIds.id_financing_transitorily_longinquity_date_layout).setVisibility(View.VISIBLE);
			findViewById(ViewIds.id_financing_transitorily_longinquity_zhuanun_layout).setVisibility(View.VISIBLE);
		} else if (productType == 1 || productType == 3) {
			// 定期存款/周周乐存款下拉框, filled by FinancingAccountInfoCallback
			periodSpinner = accountSpinner;
			((TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_text_zhanghao))
					.setText(productType == 1 ? "定期存款" : "周周乐存款");
			findViewById(ViewIds.id_financing_transitorily_longinquity_zhanghao_layout).setVisibility(View.VISIBLE);
			findViewById(ViewIds.id_financing_transitorily_longinquity_allzhiqu_layout).setVisibility(View.VISIBLE);
		}
		findViewById(ViewIds.id_financing_transitorily_longinquity_ok1).setOnClickListener(this);
	}

	private void initCards() {
		LinearLayout pagedot = (LinearLayout) findViewById(ViewIds.pagedot);
		// These sizes and margins are raw pixel values, not dp.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
		params.setMargins(6, 0, 6, 0);
		// SessionStore.accounts must not be empty, since selectPage(0) below reads its first
		// entry.
		for (int index = 0; index < SessionStore.accounts.size(); index++) {
			View cardView = LayoutInflater.from(this).inflate(LayoutIds.financing_card_item, null);
			((TextView) cardView.findViewById(ViewIds.bankId)).setText(AccountMaskUtil
					.mask((String) ((Map) SessionStore.accounts.get(index)).get("accountNo")));
			itemViews.add(cardView);
			View pointView = new View(this);
			pointView.setBackgroundResource(index == 0 ? DrawableIds.slide_adv_selected : DrawableIds.slide_adv_normal);
			indicatorViews.add(pointView);
			pagedot.addView(pointView, params);
		}
		ViewPager viewPager = (ViewPager) findViewById(ViewIds.viewpager);
		viewPager.setAdapter(new FinancingBannerPagerAdapter(this));
		viewPager.setOnPageChangeListener(new FinancingBannerPageListener(this));
		// The shared page index is reset to the first card so that it matches selectPage(0).
		SessionStore.currentPageIndex = 0;
		selectPage(0);
	}

	/** Makes card index the current one and queries its sub-accounts. */
	void selectPage(int index) {
		// Each SessionStore.accounts entry is a Map that holds accountNo and openBranch.
		Map account = (Map) SessionStore.accounts.get(index);
		currentAccountNo = (String) account.get("accountNo");
		accountName = SessionStore.getString("customerNameCN");
		openBranch = (String) account.get("openBranch");
		// The previous card's balance and deposit rows are cleared before the query. Until the
		// answer arrives, onClick therefore sees an empty balance (flags 0 and 2) or no deposits
		// (flags 1 and 3) and refuses to go on, instead of using the old card's values.
		itemCount = 0;
		balanceText = "";
		accountList.clear();
		displayItems.clear();
		accountSpinner.setText("");
		accountSpinner.setData(displayItems);

		List params = new ArrayList();
		params.add(new BasicNameValuePair("accountNo", currentAccountNo));
		HttpRequest request = new HttpRequest();
		// The callback is attached after send and is given the card index the query was made for.
		request.send(this, "iosAccountQuery.do", params);
		request.setCallback(new FinancingAccountInfoCallback(this, index));
	}

	@Override
	public void onClick(View v) {
		if (!mediumRegistered) {
			ToastHelper.showSuccess(this, "该账户为存折账户，不可操作理财业务！");
			return;
		}
		// The flag goes into the bundle in both branches below.
		Bundle bundle = new Bundle();
		bundle.putShort("flag", (short) productType);
		if (productType == 0 || productType == 2) {
			if (!InputValidator.validate(this, amountEdit, InputValidator.AMOUNT)) {
				return;
			}
			transferAmount = amountEdit.getText().toString().trim();
			// An empty balanceText means this card's balance has not arrived yet; the || stops
			// before parsing it. Otherwise, an input of 2000 against "1,234.56元" is refused once
			// AmountFormatter.unformat has turned the balance into a plain number.
			if (balanceText.length() == 0
					|| Double.parseDouble(transferAmount) > Double.parseDouble(AmountFormatter.unformat(balanceText))) {
				ToastHelper.showSuccess(this, "转存金额不能大于账户可用余额");
				return;
			}
			// Flag 2 has no period spinner and always takes -1. With no selection, both flags fall
			// back to index 0, which gives 三个月 / M03 for flag 0.
			int i = productType == 0 ? periodSpinner.getSeletedItem() : -1;
			if (i == -1) {
				i = 0;
			}
			bundle.putString("businessMoney", transferAmount);
			bundle.putString("currentAccountNo", currentAccountNo);
			// The same account goes as source and destination, so the transfer stays within the
			// selected card.
			bundle.putString("gotoAccountNo", currentAccountNo);
			// Flag 2 always sends the fixed period 通知存款 with code Z7.
			bundle.putString("savePeriod", productType == 0 ? savePeriodNames[i] : "通知存款");
			bundle.putString("savePeriodValue", productType == 0 ? savePeriodCodes[i] : "Z7");
			// Auto-renewal is sent as true only for flag 0 and only when its toggle is on.
			bundle.putBoolean("isZdzc", productType == 0 && renewToggle.isChecked());
			bundle.putString("currencyType", currencyType);
			bundle.putString("accountName", accountName);
			bundle.putString("openBranch", openBranch);
			ActivityNavigator.startWithBundle(this, FinancingTransitorilyLonginquityErActivity.class, bundle);
			return;
		}
		// Flags 1 and 3 need at least one deposit row from the account query.
		if (displayItems.size() == 0) {
			ToastHelper.showSuccess(this, productType == 1 ? "该账户没有定期存款" : "该账户没有周周乐存款");
			return;
		}
		int i = accountSpinner.getSeletedItem();
		if (i == -1) {
			i = 0;
		}
		// 定期: "存期:余额"; 周周乐: "余额:起息日"
		String[] parts = displayItems.get(i).toString().split(":");
		// Normalises both row layouts so that index 1 is always the balance. For flag 1,
		// "一年:5,000.00" stays as it is. For flag 3, a row "余额:起息日" becomes [起息日, 余额].
		String[] periodAndBalance = productType == 1 ? parts : new String[] { parts[1], parts[0] };
		// 全部支取 overwrites the typed amount with the whole balance before validation, so the check
		// below compares the balance with itself.
		if (allToggle.isChecked()) {
			amountEdit.setText(AmountFormatter.unformat(periodAndBalance[1]));
		}
		if (!InputValidator.validate(this, amountEdit, InputValidator.AMOUNT)) {
			return;
		}
		transferAmount = amountEdit.getText().toString().trim();
		// A withdrawal larger than the selected deposit's balance is refused.
		if (Double.parseDouble(transferAmount) > Double.parseDouble(AmountFormatter.unformat(periodAndBalance[1]))) {
			ToastHelper.showSuccess(this, "支取金额不能大于存款余额");
			return;
		}
		// Nothing is sent from here: the row parts and the bundle are handed to
		// FinancingTransferConfirmListener, which receives the dialog's answer.
		DialogUtil.showConfirm(this, "温馨提示", "确定支取" + AmountFormatter.format(transferAmount) + "元至活期账户？",
				new FinancingTransferConfirmListener(this, periodAndBalance, bundle));
	}

	@Override
	public void onResult(String result) {
		// Any StringCallback result closes this screen, whatever its content.
		ActivityNavigator.finish(this);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// 金额大写
		capitalText.setText(AmountFormatter.toCapitalAmount(s.toString()));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
