/*
 * Builds the in-bank transfer form. One card per entry in SessionStore.accounts is inflated into a
 * ViewPager with a matching row of page dots, and the first account's details are requested from
 * the server. onCreate resets SessionStore.accountIndex to 0 before the cards are built, so the
 * shared index starts on the first card. The inquiry screen reads that index to pick the payer
 * account. Form behavior lives in separate listener and watcher classes that each receive this
 * activity. onActivityResult fills the payee fields for request code 0 or the phone field from a
 * chosen contact for request code 1.
 */
package com.bridetor.nxybank.app.inner;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.common.adapter.IconSpinnerAdapter;
import com.common.base.AccountMaskUtil;
import com.common.base.AppConfig;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.message.BasicNameValuePair;

public class InnerTransferActivity extends BaseActivity {

	private TitleBar titleBar;

	private AdvPagerAdapter pagerAdapter;

	private ViewPager viewPager;

	/**
	 * Page indicator views, one per card in the same order, built by initPageDots.
	 */
	ArrayList pageDots;

	/**
	 * Index i holds the card inflated for SessionStore.accounts entry i.
	 */
	ArrayList cardViews = new ArrayList(); // 界面上的卡片views

	int currentPage = 0; // 当前卡页

	ArrayList payUseList = new ArrayList(); // 支付用途数组

	/**
	 * Set to the first card in initCards. amountIntText, decimalText and balanceText are looked up
	 * inside it.
	 */
	View currentCardView = null;

	TextView amountIntText = null;

	TextView decimalText = null;

	TextView balanceText = null; // 账户可用余额

	Double balance = 0.0; // 取出的账户余额

	ImageView accNameIcon;

	ImageView accNameLine;

	ImageView recAccountLine;

	ImageView payAmountLine;

	ImageView payRemLine;

	EditText accNameEdit;

	EditText recAccountEdit;

	EditText payAmountEdit;

	EditText payRemEdit;

	EditText payAmountLargeEdit;

	EditText phoneEdit;

	Spinner payUseSpinner;

	LinearLayout largeMoneyLayout;

	private ButtonView okButton;

	ToggleButton payeeToggle = null; // 收款人按钮

	/**
	 * Removes every character that is not an ASCII letter or a CJK ideograph from U+4E00 to
	 * U+9FA5, including spaces and digits, so "ab 12c" becomes "abc". text must be non-null.
	 */
	public static String cleanName(String text) {

		Pattern ap = Pattern.compile("[^a-zA-Z\\u4E00-\\u9FA5]"); // 只保留字母和汉字

		Matcher m = ap.matcher(text);

		String after = m.replaceAll("").trim();

		return after;

	}

	/**
	 * Looks up the account number of the card at pageIndex and posts it as the accountNo parameter
	 * to iosAccountQuery.do. AccountInfoCallback receives this activity and the same pageIndex.
	 * pageIndex must be a valid index into SessionStore.accounts.
	 */
	void loadAccount(int pageIndex) {
		String accountNo = (String) ((Map) SessionStore.accounts.get(pageIndex)).get("accountNo");
		List paramList = new ArrayList();
		paramList.add(new BasicNameValuePair("accountNo", accountNo));

		HttpRequest req = new HttpRequest();
		req.request(this, "iosAccountQuery.do", paramList);
		req.setCallback(new AccountInfoCallback(this, pageIndex));
	}

	/**
	 * Shows the card number masked by AccountMaskUtil and wires the card's info button to a
	 * BankInfoClickListener for this activity.
	 */
	private void bindCard(View cardView, String accountNo) {

		TextView bankIdText = (TextView) cardView.findViewById(ViewIds.bankId);
		bankIdText.setText(AccountMaskUtil.maskCardNo(accountNo));

		Button infoButton = (Button) cardView.findViewById(ViewIds.bankInfo);
		infoButton.setOnClickListener(new BankInfoClickListener(this));
	}

	/**
	 * Also assigns phoneEdit, which onActivityResult fills with the chosen contact's number.
	 */
	private void initContactPicker() {
		ImageView pickContactButton = (ImageView) findViewById(ViewIds.ib_pick_contact);
		phoneEdit = (EditText) findViewById(ViewIds.phoneNumber);
		pickContactButton.setOnClickListener(new PickContactClickListener(this));
	}

	/**
	 * The length check runs first. The pattern then accepts 13x, 15x except 154, 17x and 18x, each
	 * followed by eight digits. So "13800000000" passes, while "15400000000" and "12345678901"
	 * fail. mobileNo must be non-null.
	 */
	public static boolean isValidPhone(String mobileNo) {
        if (mobileNo.length() != 11) {
            return false;
        }
		Pattern p = Pattern
				.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9])|(17[0-9]))\\d{8}$");
		Matcher m = p.matcher(mobileNo);
		return m.matches();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 0 carries a payee name and account in its extras. Request code 1 carries a
		// contact URI whose id selects that contact's phone rows.
		if (resultCode == RESULT_OK && requestCode == 0) {
			accNameEdit.setText(data.getStringExtra("recAccountName"));
			recAccountEdit.setText(data.getStringExtra("recAccount"));

			payeeToggle.setChecked(false); // 恢复按钮默认状态

		} else if (resultCode == RESULT_OK && requestCode == 1) {
			if (resultCode == RESULT_OK) {
				// 得到contactData
				Uri contactData = data.getData();

				// 查询联系人数据
				long contactId = ContentUris.parseId(contactData);
				String contactIdString = contactId + "";
				Cursor cursor = getContentResolver().query(
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI,// 联系人号码表
						new String[] {
						ContactsContract.CommonDataKinds.Phone.NUMBER, // 手机号码
						}, "contact_id = ?",
						new String[] { contactIdString },
						null);

				// Only the contact's first phone row is used. A "+86" prefix and all spaces are
				// stripped, so "+86 138 0000 0000" becomes "13800000000". A number shorter than 3
				// characters only has its spaces stripped.
				if (cursor.moveToFirst()) {
					// 取出第一列的值
					String number = cursor.getString(0);

					if (number.startsWith("+86")) { // 去除前缀+86
						number = number.replace("+86", "").replace(" ", "").trim();
					} else
						number = number.replace(" ", "").trim();

					phoneEdit.setText(number);
					// Places the text cursor after the last digit.
					phoneEdit.setSelection(number.length());
				}
				// The cursor is closed whether or not a row was found.
				cursor.close();

			}
		}

	}

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("行内转账");

		titleBar.setOnTitleBarClickListener(new TitleBarClickListener(this));
	}

	private void initCards() {

		BitmapFactory.Options opt = new BitmapFactory.Options();

		// With inJustDecodeBounds set, decodeResource allocates no bitmap and only fills outWidth
		// and outHeight.
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(this.getResources(), DrawableIds.bank_bg,
				opt);

		int imgWidth = opt.outWidth;
		// The size is already at the screen's density. For example, 300 px at inDensity 160
		// reads 900 px at inTargetDensity 480. This sizes the pager to exactly one card.
		int imgHeight = opt.outHeight;
		int imgViewWidth = imgWidth;
		viewPager = (ViewPager) findViewById(ViewIds.viewpager);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				imgViewWidth, imgHeight);

		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

		// The pager gets the card image's exact width and height and is centered horizontally.
		viewPager.setLayoutParams(layoutParams);

		// 动态加载卡片
		for (int index = 0; index < SessionStore.accounts.size(); index++) {
			View cardView = LayoutInflater.from(this).inflate(
					LayoutIds.item_card, null);
			cardViews.add(cardView);
			bindCard(cardView, (String) ((Map) SessionStore.accounts.get(index)).get("accountNo"));
		}

		// 创建圆点
		initPageDots();

		// At least one account is required here. With none, currentCardView stays null and the
		// findViewById call below throws NullPointerException.
		if (cardViews.size() > 0)
			currentCardView = (View) cardViews.get(0);

		amountIntText = (TextView) currentCardView.findViewById(ViewIds.intenter);
		decimalText = (TextView) currentCardView.findViewById(ViewIds.decimal);

		// 初始化账户信息
		balanceText = (TextView) currentCardView.findViewById(ViewIds.balance);
		// Only the first account is requested during setup, which matches
		// SessionStore.accountIndex being set to 0 in onCreate.
		loadAccount(0);

		// 收款人按键
		payeeToggle = (ToggleButton) findViewById(ViewIds.payeeButton);
	}

	private void initInputFields() {

		// 收款人姓名
		accNameIcon = (ImageView) findViewById(ViewIds.accName_icon);
		accNameIcon.setOnClickListener(new PayeeIconClickListener(this));

		accNameLine = (ImageView) findViewById(ViewIds.accName_line);

		accNameEdit = (EditText) findViewById(ViewIds.accName);
		accNameEdit.setOnFocusChangeListener(new ButtonFocusListener(this));
		accNameEdit.addTextChangedListener(new PayeeNameWatcher(this));

		// 收款人账号
		recAccountLine = (ImageView) findViewById(ViewIds.recAccount_line);

		recAccountEdit = (EditText) findViewById(ViewIds.recAccount);
		recAccountEdit.setOnFocusChangeListener(new InputFocusListener(this));

		// 支付金额
		payAmountLine = (ImageView) findViewById(ViewIds.payAmount_line);

		payAmountEdit = (EditText) findViewById(ViewIds.payAmount);
		payAmountEdit.setOnFocusChangeListener(new AmountFocusListener(this));
		payAmountEdit.addTextChangedListener(new AmountWatcher(this));

		// 支付摘要
		payRemLine = (ImageView) findViewById(ViewIds.payRem_line);

		payRemEdit = (EditText) findViewById(ViewIds.payRem);
		payRemEdit.setOnFocusChangeListener(new FocusInnerAccountListener(this));

		// 大额转账金额
		payAmountLargeEdit = (EditText) findViewById(ViewIds.payAmountLa);

		largeMoneyLayout = (LinearLayout) findViewById(ViewIds.largeMoney);
	}

	private void initPayUseSpinner() {

		payUseSpinner = (Spinner) findViewById(ViewIds.payUse);
		String[] payUseListSS = getResources().getStringArray(BankIds.payUse);

		for (String ss : payUseListSS) { // 构造列表

			payUseList.add(ss);

		}

		IconSpinnerAdapter spinnerAdapter = new IconSpinnerAdapter(this, payUseList);

		// That exact bank code gets spinner_icon. Any other code from AppConfig gets
		// spinner_icon2.
		if ("770009999".equals(AppConfig.getBankCode())) {

			spinnerAdapter.setIcon(DrawableIds.spinner_icon); // 设置图标

		} else {

			spinnerAdapter.setIcon(DrawableIds.spinner_icon2); // 设置图标
		}

		payUseSpinner.setAdapter(spinnerAdapter);
	}

	private void initOkButton() {
		okButton = (ButtonView) findViewById(ViewIds.ok);

		okButton.setOnClickListener(new TransferSubmitClickListener(this));
	}

	private void initPageDots() {
		pagerAdapter = new AdvPagerAdapter(this);

		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(new AdvPageChangeListener(this));

		pageDots = new ArrayList();

		LinearLayout pagedot = (LinearLayout) findViewById(ViewIds.pagedot);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Dot side length in raw pixels, not dp, chosen by screen width. For example, 720 px wide
		// gives 20, 1080 gives 55, and anything wider gives 60.
		int widthheight = 0;
		if (dm.widthPixels <= 480) { // 小屏
			widthheight = 8;
		} else if (dm.widthPixels <= 540) {
			widthheight = 16;
		} else if (dm.widthPixels <= 720) {
			widthheight = 20;
		} else if (dm.widthPixels <= 1080) { // 中屏
			widthheight = 55;
		} else { // 大屏
			widthheight = 60;
		}

		// One params object is shared by all dots, so each dot is widthheight by widthheight
		// pixels.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				widthheight, widthheight);

		for (int index = 0; index < cardViews.size(); index++) {

			View pointView = new View(this);

			// The first dot starts selected to match the pager's initial page 0.
			if (index == 0) {
				pointView
						.setBackgroundResource(DrawableIds.slide_adv_selected);
			} else {
				pointView.setBackgroundResource(DrawableIds.slide_adv_normal);
			}

			pageDots.add(pointView);
			pagedot.addView(pointView, params);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_inner_transfer);

		initTitleBar();

		// Reset before initCards, so the shared index matches loadAccount(0) and the first card.
		// InnerTransferInquiryActivity reads this index for the payer account.
		SessionStore.accountIndex = 0; // 当前卡页索引

		initCards();

		initContactPicker();

		initInputFields();

		initPayUseSpinner();

		initOkButton();
	}
}
