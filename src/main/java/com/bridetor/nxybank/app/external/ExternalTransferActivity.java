/*
 * Runs the cross-bank quick transfer form. A pager shows one card per session account with a row
 * of dots, and the form collects payee name, account, bank, amount, purpose, remark and phone.
 * updateAdvertisementPage posts a balance query for a card by index, which AccountInfoCallback
 * answers. The payee's bank passes through SessionStore: it is set from the payee book result,
 * shown in onResume and cleared in onDestroy. The confirm button is handled by
 * TransferConfirmClickListener.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.common.adapter.IconSpinnerAdapter;
import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 跨行快汇：选择付款卡、收款人、开户行，输入金额、用途、备注
 */
public class ExternalTransferActivity extends BaseActivity {

	/**
	 * Card views, one per entry of SessionStore.sessions and in the same order.
	 */
	List<View> pages = new ArrayList<View>();
	/**
	 * Page dots, kept at the same indices as pages.
	 */
	List<View> indicators = new ArrayList<View>();
	/**
	 * Index of the shown card; it starts at 0, the pager's first page.
	 */
	int currentPage = 0;
	String balanceAvailable = "0";

	View accountIcon;
	View accountLayout;
	View amountInput;
	EditText amountEdit;
	TextView amountCnText;
	View amountCnLayout;
	TextView hintText;
	View hintLayout;
	View secondaryLayout;
	View fieldLayout;
	View amountLayout;
	boolean suppressFocusCheck = false;

	EditText accName;
	EditText recAccount;
	TextView recAccountOpenBank;
	ToggleButton urgentFlag;
	Spinner payUseSpinner;
	EditText payRem;
	EditText phoneNumber;

	/**
	 * Asks for the balance of the account at index; AccountInfoCallback fills that card.
	 */
	void updateAdvertisementPage(int index) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("accountNo", SessionStore.sessions.get(index).get("accountNo")));
		HttpRequest request = new HttpRequest();
		request.post(this, "iosAccountQuery.do", params);
		request.setCallback(new AccountInfoCallback(this, index));
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("跨行快汇");
		titleBar.setOnTitleBarClickListener(new NoticeButtonCallback(this));
	}

	/**
	 * One card and one dot per session account; the pager starts at card 0, and so does the payer.
	 */
	private void initPages() {
		// The pager starts on card 0, so the current payer index is reset to match, whatever an
		// earlier screen left there.
		SessionStore.currentIndex = 0;
		LinearLayout pagedot = (LinearLayout) findViewById(ViewIds.pagedot);
		for (int i = 0; i < SessionStore.sessions.size(); i++) {
			// Inflated with no parent, so the card is not attached here.
			View card = LayoutInflater.from(this).inflate(LayoutIds.item_card, null);
			((TextView) card.findViewById(ViewIds.bankId)).setText(AccountMaskUtil.mask(SessionStore.sessions.get(i).get("accountNo")));
			((Button) card.findViewById(ViewIds.bankInfo)).setVisibility(View.GONE);
			// pages and indicators grow in step, one card and one dot per account.
			pages.add(card);
			View dot = new View(this);
			// Only the first dot starts selected, matching the initial page.
			dot.setBackgroundResource(i == 0 ? DrawableIds.slide_adv_selected : DrawableIds.slide_adv_normal);
			indicators.add(dot);
			// Each dot is 20 by 20 pixels, with 5 pixels of margin on the left and right.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
			params.setMargins(5, 0, 5, 0);
			pagedot.addView(dot, params);
		}
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) findViewById(ViewIds.viewpager);
		pager.setAdapter(new AdvertisementPagerAdapter(this));
		pager.setOnPageChangeListener(new AdvertisementPageChangeListener(this));
		// The first card's balance is requested directly because ViewPager does not report its
		// initial page through onPageSelected.
		updateAdvertisementPage(0);
	}

	private void initFields() {
		accountIcon = findViewById(ViewIds.accName_icon);
		accountIcon.setOnClickListener(new PayeeSelectClickListener(this));
		accountLayout = findViewById(ViewIds.accName_line);
		accName = (EditText) findViewById(ViewIds.accName);
		accName.setOnFocusChangeListener(new AccountFocusListener(this));

		// amountLayout holds the receiving account's underline (recAccount_line), not the
		// amount's.
		amountLayout = findViewById(ViewIds.recAccount_line);
		recAccount = (EditText) findViewById(ViewIds.recAccount);
		recAccount.setOnFocusChangeListener(new SingleFocusListener(this));

		recAccountOpenBank = (TextView) findViewById(ViewIds.recAccountOpenBank);
		recAccountOpenBank.setOnClickListener(new PayeeInstitutionClickListener(this));

		amountInput = findViewById(ViewIds.payAmount_line);
		amountEdit = (EditText) findViewById(ViewIds.payAmount);
		amountCnText = (TextView) findViewById(ViewIds.payAmountLa);
		// largeMoney is the row holding the capital amount text.
		amountCnLayout = findViewById(ViewIds.largeMoney);
		amountEdit.setOnFocusChangeListener(new AmountFocusListener(this));
		amountEdit.addTextChangedListener(new AmountTextWatcher(this));
		hintLayout = findViewById(ViewIds.handFee);
		hintText = (TextView) findViewById(ViewIds.chargeFee);
		secondaryLayout = findViewById(ViewIds.urgent);
		urgentFlag = (ToggleButton) findViewById(ViewIds.urgentFlag);

		payUseSpinner = (Spinner) findViewById(ViewIds.payUse);
		List<String> uses = new ArrayList<String>();
		// Payment purposes come from the interUseName string array, copied into a list for the
		// icon spinner.
		for (String use : getResources().getStringArray(BankIds.interUseName)) {
			uses.add(use);
		}
		IconSpinnerAdapter adapter = new IconSpinnerAdapter(this, uses);
		adapter.setIconResource(DrawableIds.spinner_icon2);
		payUseSpinner.setAdapter(adapter);

		fieldLayout = findViewById(ViewIds.payRem_line);
		payRem = (EditText) findViewById(ViewIds.payRem);
		payRem.setOnFocusChangeListener(new FieldFocusListener(this));
		phoneNumber = (EditText) findViewById(ViewIds.phoneNumber);

		((ButtonView) findViewById(ViewIds.ok)).setOnClickListener(new TransferConfirmClickListener(this));
	}

	/**
	 * The chosen bank (from the institution list or the payee book) is shown from the session.
	 */
	private void refreshBankName() {
		// Without a selection only the hint is set, and any text already in the view is left as it
		// is.
		if (SessionStore.bankSelected) {
			recAccountOpenBank.setText(SessionStore.transferInfo.get("bankName"));
		} else {
			recAccountOpenBank.setHint("请选择开户机构");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 0 is the payee book: name, account and the payee's bank.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			// The payee name and account go straight into the form; the bank goes to the session
			// so that refreshBankName can show it.
			accName.setText(data.getStringExtra("recAccountName"));
			recAccount.setText(data.getStringExtra("recAccount"));
			SessionStore.transferInfo.put("bankName", data.getStringExtra("recAccountOpenBank"));
			SessionStore.transferInfo.put("unionBankNo", data.getStringExtra("unionBankNo"));
			// onActivityResult runs before onResume, so the refresh in onResume shows this bank on
			// return.
			SessionStore.bankSelected = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_external_transfer);
		initTitleBar();
		// Fields are bound before the pages, so the form exists before the first balance request
		// goes out.
		initFields();
		initPages();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so a bank chosen on another screen appears without
		// extra wiring.
		refreshBankName();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The bank choice lives in the session, so it is cleared here to keep it from carrying
		// over into the next transfer screen.
		SessionStore.bankSelected = false;
		SessionStore.transferInfo.clear();
	}
}
