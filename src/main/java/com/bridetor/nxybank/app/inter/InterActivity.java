/*
 * Collects the input for a cross-bank transfer. A horizontal pager shows one card per account in
 * SessionStore.accounts, with a dot row under it, and form fields sit below the pager. onCreate
 * sets the layout and then runs the init methods. initCards fills the card fields, queries the
 * first card's balance through loadAccount and caches payeeToggle, which onActivityResult later
 * uses. The chosen receiving bank is kept in SessionStore.bankSelected and bankDetails:
 * onActivityResult fills them, onResume shows them through refreshBankName and onDestroy clears
 * them.
 */
package com.bridetor.nxybank.app.inter;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.common.adapter.IconSpinnerAdapter;
import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.AppConfig;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class InterActivity extends BaseActivity {

 private TitleBar titleBar;

 /**
  * One inflated card per account, in the same order as SessionStore.accounts, so a pager position
  * is also an account index.
  */
 ArrayList<View> cards = new ArrayList<View>();

 ImageView accNameIcon;
 ImageView accNameLine;

 TextView recAccountOpenBank;
 android.widget.EditText accName;
 android.widget.EditText recAccount;

 android.widget.EditText payAmountLarge;
 android.widget.EditText payAmount;
 android.widget.EditText payRem;
 android.widget.EditText phoneNumber;
 ToggleButton urgentFlag = null;
 boolean bankChosen = false;
 LinearLayout largeMoney;
 ImageView recAccountLine;
 ImageView payAmountLine;
 ImageView payRemLine;
 android.widget.Spinner payUseSpinner;
 
 /**
  * Raw list of purpose names, filled in resource order by initUseSpinner and handed to the spinner
  * adapter.
  */
 private ArrayList useNames = new ArrayList();
 ToggleButton payeeToggle= null;
 /**
  * currentCard and the three text views after it point at the card whose balance is on screen;
  * initCards aims them at card 0.
  */
 View currentCard = null;
 TextView cardInterest = null;
 TextView cardDecimal = null;
 TextView cardBalance = null;
  Double zeroAmount = 0.0;
 /**
  * One dot view per card; the dot at index 0 starts selected to match the pager's first page.
  */
 ArrayList<View> dots;
 private ViewPager viewPager;
 private InterAdvPagerAdapter pagerAdapter;
 private ButtonView okButton;
 int pageIndex = 0;



 /**
  * Looks up the account number at index in SessionStore.accounts and posts it to
  * iosAccountQuery.do. The callback is given the same index so the reply can be tied to that card.
  * The index must be within the accounts list.
  */
 final void loadAccount(int index) {
  String accountNo = (String) ((Map) SessionStore.accounts.get(index)).get("accountNo");
  List params = new ArrayList();
  params.add(new BasicNameValuePair("accountNo", accountNo));
  HttpRequest req = new HttpRequest();
  req.post(this, "iosAccountQuery.do", params);
  req.setCallback(new AccountInfoCallback(this, index));
 }

 private void bindCard(View view, String account) {
  // The card shows the masked account number from AccountMaskUtil, not the raw one.
  TextView accountNo = (TextView) view.findViewById(ViewIds.bankId);
  accountNo.setText(AccountMaskUtil.maskAccount(account));
  Button bankInfo = (Button) view.findViewById(ViewIds.bankInfo);
  bankInfo.setOnClickListener(new BankInfoClickListener(this));
 }

 private void initContactPicker() {
	  ImageView contactPicker = (ImageView) findViewById(ViewIds.ib_pick_contact);
	  // Cached here because onActivityResult writes the picked contact's number into this field.
	  phoneNumber = (android.widget.EditText) findViewById(ViewIds.phoneNumber);
	  contactPicker.setOnClickListener(new PickContactClickListener(this));
	 }

 private void initTitleBar() {

  titleBar = (TitleBar) findViewById(ViewIds.title);
  titleBar.setLeftBarType(1);
  titleBar.setRightBarType(3);
  titleBar.setTitle("\u8de8\u884c\u8f6c\u8d26");
  // Title bar clicks go to InterBackCallback.
  titleBar.setOnTitleBarClickListener(new InterBackCallback(this));
 }

 @SuppressLint({
     "InflateParams"
 })
 private void initCards() {
  // With inJustDecodeBounds set, decodeResource only measures bank_bg and allocates no pixels, so
  // the pager can be sized to the card background.
  BitmapFactory.Options options = new BitmapFactory.Options();
  options.inJustDecodeBounds = true;
  BitmapFactory.decodeResource(getResources(), DrawableIds.bank_bg, options);
  // The size is already at the screen's density. For example, 600 px with inDensity 240 reads
  // 1200 at inTargetDensity 480.
  int width = options.outWidth;
  int height = options.outHeight;
  viewPager = (ViewPager) findViewById(ViewIds.viewpager);
  android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(width, height);
  // Gravity value 1 is Gravity.CENTER_HORIZONTAL, which centres the pager in its LinearLayout.
  params.gravity = 1;
  viewPager.setLayoutParams(params);
  // The pager starts at card 0, so the paying account starts there too.
  SessionStore.currentIndex = 0;
  String accountName;
  // SessionStore.accounts needs at least one entry, because cards.get(0) below reads the first
  // card.
  for (int i=0; i < SessionStore.accounts.size(); i++ ) {
   currentCard = LayoutInflater.from(this).inflate(LayoutIds.item_card, null);
   cards.add(currentCard);
   accountName = (String) ((Map) SessionStore.accounts.get(i)).get("accountNo");
   bindCard(currentCard, accountName);
  }
  // Runs after the loop because initPager creates one dot per entry in cards.
  initPager();
  currentCard = (View) cards.get(0);
  cardInterest = (TextView) currentCard.findViewById(ViewIds.intenter);
  cardDecimal = (TextView) currentCard.findViewById(ViewIds.decimal);
  cardBalance = (TextView) currentCard.findViewById(ViewIds.balance);
  // Fetches the balance for card 0, the page the pager opens on.
  loadAccount(0);
  payeeToggle = (ToggleButton) findViewById(ViewIds.payeeButton);
 }

 private void initFormFields() {
  accNameIcon = (ImageView) findViewById(ViewIds.accName_icon);
  accNameIcon.setOnClickListener(new InterPayeeOpenListener(this));

  accNameLine = (ImageView) findViewById(ViewIds.accName_line);
  accName = (android.widget.EditText) findViewById(ViewIds.accName);
  accName.setOnFocusChangeListener(new InterAccountFocusListener(this));

  recAccountLine = (ImageView) findViewById(ViewIds.recAccount_line);
  recAccount = (android.widget.EditText) findViewById(ViewIds.recAccount);
  recAccount.setOnFocusChangeListener(new InterNameFocusListener(this));

  payAmountLarge = (android.widget.EditText) findViewById(ViewIds.payAmountLa);
  largeMoney = (LinearLayout) findViewById(ViewIds.largeMoney);

  payAmountLine = (ImageView) findViewById(ViewIds.payAmount_line);
  payAmount = (android.widget.EditText) findViewById(ViewIds.payAmount);
  payAmount.setOnFocusChangeListener(new InterAmountFocusListener(this));
  payAmount.addTextChangedListener(new InterAmountTextWatcher(this));

  payRemLine = (ImageView) findViewById(ViewIds.payRem_line);
  payRem = (android.widget.EditText) findViewById(ViewIds.payRem);
  payRem.setOnFocusChangeListener(new InterBankFocusListener(this));
 }

 private void refreshBankName() {
  // bankSelected decides whether the field shows the stored bank name or only the prompt hint.
  if (SessionStore.bankSelected)
  {
   recAccountOpenBank.setText((CharSequence) SessionStore.bankDetails.get("bankName"));
   recAccountOpenBank.setHint("");
  }
  else
       recAccountOpenBank.setHint("请选择开户机构");
 }

 private void initUseSpinner() {
  payUseSpinner = (android.widget.Spinner) findViewById(ViewIds.payUse);

  // Each purpose string is appended in array order, so the spinner positions follow the resource
  // array.
  for (String str :getResources().getStringArray(BankIds.interUseName))
       useNames.add(str);

  IconSpinnerAdapter adapter = new IconSpinnerAdapter(this, useNames);
  String channelCode = AppConfig.getChannelCode();
  // The channel code only decides which of the two spinner icons the adapter uses.
  if ("770009999".equals(channelCode)) {
   adapter.setIcon(DrawableIds.spinner_icon);
  } else {
   adapter.setIcon(DrawableIds.spinner_icon2);
  }
  payUseSpinner.setAdapter(adapter);
 }

 private void initOpenBankField() {
  recAccountOpenBank = (TextView) findViewById(ViewIds.recAccountOpenBank);
  recAccountOpenBank.setOnClickListener(new InterBankInquiryClickListener(this));
 }

 private void initButtons() {
  urgentFlag = (ToggleButton) findViewById(ViewIds.urgentFlag);
  okButton = (ButtonView) findViewById(ViewIds.ok);
  okButton.setOnClickListener(new InterSubmitClickListener(this));
 }

 /**
  * Attaches the adapter and page listener, then builds the dots. Dot size is chosen from the
  * screen width in pixels. For example, a width of 720 gives 20, 1080 gives 55 and 1440 gives 60.
  */
 private void initPager() {
  pagerAdapter = new InterAdvPagerAdapter(this);
  viewPager.setAdapter(pagerAdapter);
  viewPager.setOnPageChangeListener(new InterAdvPageChangeListener(this));
  dots = new ArrayList();
  LinearLayout pageDot = (LinearLayout) findViewById(ViewIds.pagedot);
  DisplayMetrics dm = new DisplayMetrics();
  getWindowManager().getDefaultDisplay().getMetrics(dm);
  int screenWidth = dm.widthPixels;
  int dotSize;
  if (screenWidth <= 480) dotSize = 8;else if (screenWidth <= 540) dotSize = 16;else if (screenWidth <= 720) dotSize = 20;else if (screenWidth <= 1080) dotSize = 55;else {
   dotSize = 60;
  }
  android.widget.LinearLayout.LayoutParams lars = new android.widget.LinearLayout.LayoutParams(dotSize, dotSize);
  for (int i = 0; i < cards.size(); i++){
   View dotView = new View(this);
   if (i == 0) dotView.setBackgroundResource(DrawableIds.slide_adv_selected); else
    dotView.setBackgroundResource(DrawableIds.slide_adv_normal);
   dots.add(dotView);
   pageDot.addView(dotView, lars);
  }
 }

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data)
 {
  super.onActivityResult(requestCode, resultCode, data);
  // -1 is Activity.RESULT_OK. Request 0 carries payee extras, and request 1 carries a contact URI.
  if (resultCode == -1 && requestCode == 0) {
   // The map is cleared before it is filled, so only bankName and unionBankNo from this result
   // remain.
   SessionStore.bankSelected = false;
   SessionStore.bankDetails.clear();
   accName.setText(data.getStringExtra("recAccountName"));
   recAccount.setText(data.getStringExtra("recAccount"));
   SessionStore.bankDetails.put("bankName",
           data.getStringExtra("recAccountOpenBank"));
   SessionStore.bankDetails.put("unionBankNo", data.getStringExtra("unionBankNo"));
   // The flag is set only after both keys are stored, so refreshBankName never sees a half-filled
   // map.
   SessionStore.bankSelected = true;
   recAccountOpenBank.setText((CharSequence) SessionStore.bankDetails.get("bankName"));
   recAccountOpenBank.setHint("");
   payeeToggle.setChecked(false);
  } else if((resultCode == -1) && (requestCode == 1)) {
	  if (resultCode == -1) {
		  Uri contactData = data.getData();
		  // parseId reads the numeric id at the end of the contact URI. The Phone table is then
		  // queried for that CONTACT_ID, and only the first row is used.
		  long personId = ContentUris.parseId(contactData);
		  String[] projection = {
				  ContactsContract.CommonDataKinds.Phone.NUMBER,
				  };

		  String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
		  String[] selectionArgs = { personId+""};

		  Cursor cursor = getContentResolver().query(
				  ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection,
				  selectionArgs, null);

		  if (cursor.moveToFirst()) {
			  String number = cursor.getString(0);//手机号码   
			  // A leading "+86" is stripped along with all spaces. For example, "+86 138 0000
			  // 0000" becomes "13800000000". A number shorter than three characters is compared
			  // whole and only loses spaces.
			  String head = number.length() >= 3 ? number.substring(0,3) : number;   //取得前3位的内容 
			  if(head.equals("+86")){
				  number = number.replace("+86", "").replace(" ", "").trim();
			  } else {
				  number = number.replace(" ", "").trim();
			  }
			  phoneNumber.setText(number);
			  // Puts the cursor at the end of the inserted number.
			  phoneNumber.setSelection(number.length());
		  }
		  cursor.close();
	  }
  }
 }

 @Override
 protected void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);

  // Every init step below calls findViewById, so the layout has to be set first.
  setContentView(LayoutIds.activity_inter);

  initTitleBar();
  initContactPicker();
  initCards();
  initFormFields();
  initUseSpinner();
  initOpenBankField();
  initButtons();
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
  // Clearing here means the next transfer screen starts with no bank chosen.
  SessionStore.bankSelected = false;
  SessionStore.bankDetails.clear();
 }

 @Override
 protected void onPause() {
  super.onPause();
 }

 @Override
 protected void onRestart() {
  super.onRestart();
  // Each return from the stopped state resets the urgent toggle to unchecked and enabled.
  urgentFlag.setChecked(false);
  urgentFlag.setEnabled(true);
 }

 @Override
 protected void onResume() {
  super.onResume();
  // onActivityResult runs before onResume, so a bank chosen there is already in SessionStore when
  // this refresh reads it.
  refreshBankName();
 }
}
