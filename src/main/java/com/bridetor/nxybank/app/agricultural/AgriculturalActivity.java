/*
 * Runs the transfer entry screen: a swipeable card per account in SessionStore.accountList with
 * page dots, plus a form for payee name, account, opening institution, amount, remark and purpose.
 * Creating the screen selects account 0 and requests its balance at once. The chosen institution
 * lives in SessionStore.bankInfo and openBankChosen. A payee returned to onActivityResult fills
 * both, onResume copies them into the form and unionBankNo, and onPause clears them. Page changes,
 * picking and submission go through listener objects that each receive this activity.
 */
package com.bridetor.nxybank.app.agricultural;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.common.adapter.IconSpinnerAdapter;
import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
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

/**
 * 农信社转出.
 * 
 */
public class AgriculturalActivity extends BaseActivity {

    /**
     * One inflated card per account, in accountList order; its size sets the number of page dots.
     */
    ArrayList<View> cardViews = new ArrayList<View>();

    ArrayList<View> dotViews;

    private TitleBar titleBar;

    private ViewPager viewPager;

    private BannerPagerAdapter pagerAdapter;

    int pageIndex = 0;

    boolean bankSelected = false;

    /**
     * Purpose labels read from the BankIds.interUseName string array and shown by the spinner.
     */
    private ArrayList payUseList = new ArrayList();

    ToggleButton payeeButton = null;

    /**
     * Union bank number of the chosen opening institution, copied from SessionStore.bankInfo or
     * from the picker's result; it stays empty until one is chosen.
     */
    String unionBankNo = "";

    Double fee = 0.0;

    ImageView accNameIcon;

    ImageView accNameLine;

    EditText accName;

    ImageView recAccountLine;

    EditText recAccount;

    ImageView payAmountLine;

    EditText payAmount;

    ImageView payRemLine;

    EditText payRem;

    EditText payAmountLarge;

    EditText chargeFee;

    EditText phoneNumber;

    TableRow largeMoneyRow;

    TableRow handFeeRow;

    private ToggleButton urgentFlag;

    Spinner payUseSpinner;

    TextView recAccountOpenBank;

    private ButtonView okButton;

    /**
     * Reads the account number at pageIndex, which must be a valid index into accountList, and
     * posts it to iosAccountQuery.do. The reply goes to a BalanceQueryCallback that is given the
     * same page index.
     */
    final void queryAccount(final int pageIndex) {
        String paymentNo = (String) ((Map) SessionStore.accountList.get(pageIndex)).get("accountNo");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("accountNo", paymentNo));

        HttpRequest httprequest = new HttpRequest();
        httprequest.send(this, "iosAccountQuery.do", params);
        httprequest.setCallback(new BalanceQueryCallback(this, pageIndex));
    }

    /**
     * Shows the account number masked and wires the card's bankInfo button to an
     * OpenAccountInfoClickListener.
     */
    private void bindCardView(View cardView, String accountNo) {
        TextView accountNoView = (TextView) cardView.findViewById(ViewIds.bankId);
        accountNoView.setText(AccountMaskUtil.mask(accountNo));

        Button bankInfo = (Button) cardView.findViewById(ViewIds.bankInfo);
        bankInfo.setOnClickListener(new OpenAccountInfoClickListener(this));
    }

    private void initTitleBar() {
        this.titleBar = (TitleBar) this.findViewById(ViewIds.title);
        this.titleBar.setLeftBarType(1);
        this.titleBar.setRightBarType(3);
        this.titleBar.setTitle("农信银快汇");

        this.titleBar.setOnTitleBarClickListener(new AgriculturalNoticeListener(this));
    }

    @SuppressLint("InflateParams")
	private void initViewPager() {
        // inJustDecodeBounds reads only the image size and allocates no bitmap. The size is
        // already at the screen's density: a 300 px side at density 160 reads 600 at 320.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), DrawableIds.bank_bg, options);
        int nativeHeight = options.outHeight;
        int nativeWeight = options.outWidth;

        this.viewPager = (ViewPager) this.findViewById(ViewIds.viewpager);
        // The pager is sized to the card background image's own size, and gravity 1
        // (CENTER_HORIZONTAL) centers it in its LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(nativeWeight, nativeHeight);
        layoutParams.gravity = 1;
        this.viewPager.setLayoutParams(layoutParams);

        // Builds one card per account. accountList must hold at least one entry, since
        // queryAccount(0) below reads index 0.
        for (int index = 0; index < SessionStore.accountList.size(); index++) {
            View cardView = LayoutInflater.from(this).inflate(LayoutIds.item_card, null);
            this.cardViews.add(cardView);

            String accountNo = (String) ((Map) SessionStore.accountList.get(index)).get("accountNo");
            bindCardView(cardView, accountNo);
        }

        // initPageDots must come after the loop, because it sizes the dot row from cardViews and
        // attaches the adapter to the pager found above.
        initPageDots();
        // Page 0 is shown first, so the shared selection is reset to match it before its balance
        // is requested.
        SessionStore.selectedAccountIndex = 0;
        queryAccount(0);
    }

    /**
     * Looks up each form field and pairs the payee name, account, amount and remark inputs with
     * their underline images. Each of those inputs gets its own focus listener, and the payee icon
     * gets a PayeeSelectClickListener.
     */
    private void bindViews() {
        this.accNameIcon = (ImageView) findViewById(ViewIds.accName_icon);
        this.accNameIcon.setOnClickListener(new PayeeSelectClickListener(this));

        this.accNameLine = (ImageView) findViewById(ViewIds.accName_line);

        this.accName = (EditText) findViewById(ViewIds.accName);
        this.accName.setOnFocusChangeListener(new AccountFocusListener(this));

        this.recAccountLine = (ImageView) findViewById(ViewIds.recAccount_line);

        this.recAccount = (EditText) findViewById(ViewIds.recAccount);
        this.recAccount.setOnFocusChangeListener(new FieldFocusListener(this));

        this.payAmountLine = (ImageView) findViewById(ViewIds.payAmount_line);
        this.payAmount = (EditText) findViewById(ViewIds.payAmount);
        this.payAmount.setOnFocusChangeListener(new AccountInputFocusListener(this));

        this.payRemLine = (ImageView) findViewById(ViewIds.payRem_line);
        this.payRem = (EditText) findViewById(ViewIds.payRem);
        this.payRem.setOnFocusChangeListener(new PayRemFocusListener(this));

        this.payAmountLarge = (EditText) findViewById(ViewIds.payAmountLa);
        this.chargeFee = (EditText) findViewById(ViewIds.chargeFee);
        this.largeMoneyRow = (TableRow) findViewById(ViewIds.largeMoney);
        this.handFeeRow = (TableRow) findViewById(ViewIds.handFee);
        this.urgentFlag = (ToggleButton) findViewById(ViewIds.urgentFlag);
        this.payeeButton = (ToggleButton) findViewById(ViewIds.payeeButton);

        this.phoneNumber = (EditText) findViewById(ViewIds.phoneNumber);
    }

    /**
     * When an institution has been chosen, shows its bankName, clears the hint and copies its
     * unionBankNo; otherwise it only sets a prompt hint. recAccountOpenBank must already be bound
     * by initBankOpenField.
     */
    private void refreshBankName() {
        if (SessionStore.openBankChosen) {
            this.recAccountOpenBank.setText((CharSequence) SessionStore.bankInfo.get("bankName"));
            this.recAccountOpenBank.setHint("");
            this.unionBankNo = (String) SessionStore.bankInfo.get("unionBankNo");
        } else {
            this.recAccountOpenBank.setHint("请选择开户机构");
        }
    }

    private void initPayUseSpinner() {
        this.payUseSpinner = (Spinner) this.findViewById(ViewIds.payUse);

        for (String item : getResources().getStringArray(BankIds.interUseName)) {
            this.payUseList.add(item);
        }

        IconSpinnerAdapter adapter = new IconSpinnerAdapter(this, this.payUseList);
        adapter.setIconResource(DrawableIds.spinner_icon2);

        this.payUseSpinner.setAdapter(adapter);
    }

    private void initBankOpenField() {
        this.recAccountOpenBank = (TextView) findViewById(ViewIds.recAccountOpenBank);
        this.recAccountOpenBank.setOnClickListener(new PayeeInstitutionClickListener(this));
    }

    private void initOkButton() {
        this.okButton = (ButtonView) this.findViewById(ViewIds.ok);
        this.okButton.setOnClickListener(new TransferConfirmClickListener(this));
    }

    /**
     * Attaches the pager adapter and page listener, then adds one dot per card to the pagedot row.
     */
    private void initPageDots() {
        this.pagerAdapter = new BannerPagerAdapter(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));

        this.dotViews = new ArrayList();
        LinearLayout pagedot = (LinearLayout) this.findViewById(ViewIds.pagedot);

        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // Dot side in pixels, chosen from the screen width. For example, a 720 px wide screen
        // gives 20, a 1080 px screen gives 55, and anything wider than 1080 gives 60.
        int lengthParam;
        if (width <= 480) {
            lengthParam = 8;
        } else if (width <= 540) {
            lengthParam = 16;
        } else if (width <= 720) {
            lengthParam = 20;
        } else if (width <= 1080) {
            lengthParam = 55;
        } else {
            lengthParam = 60;
        }

        // One LayoutParams object is shared by every dot, so all dots have the same size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lengthParam, lengthParam);

        for (int index = 0; index < this.cardViews.size(); index++) {
            View pagedot_item = new View(this);
            if (index == 0) {
                pagedot_item.setBackgroundResource(DrawableIds.slide_adv_selected);
            } else {
                pagedot_item.setBackgroundResource(DrawableIds.slide_adv_normal);
            }

            this.dotViews.add(pagedot_item);
            pagedot.addView(pagedot_item, params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK, and request code 0 is the payee pick. The returned name, account, bank
        // name and union bank number fill the form. The bank is also stored in SessionStore with
        // openBankChosen set, so refreshBankName in onResume, which runs after this method, shows
        // the same bank.
        if (resultCode == -1 && requestCode == 0) {
            this.accName.setText(intent.getStringExtra("recAccountName"));
            this.recAccount.setText(intent.getStringExtra("recAccount"));

            SessionStore.bankInfo.put("bankName", intent.getStringExtra("recAccountOpenBank"));
            SessionStore.bankInfo.put("unionBankNo", intent.getStringExtra("unionBankNo"));
            this.unionBankNo = intent.getStringExtra("unionBankNo");
            SessionStore.openBankChosen = true;
            this.recAccountOpenBank.setText((CharSequence) SessionStore.bankInfo.get("bankName"));
            this.recAccountOpenBank.setHint("");
        }
    }

    /**
     * The pager setup already sends the first balance query. initBankOpenField binds
     * recAccountOpenBank before onResume reads it in refreshBankName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_agricultural);
        initTitleBar();
        initViewPager();
        bindViews();
        initPayUseSpinner();
        initBankOpenField();
        initOkButton();
    }

    protected void onPause() {
        super.onPause();
        // Each pause drops the shared institution choice, including the pause caused by opening
        // another screen from here. As a result, only a choice stored after that pause and before
        // onResume is shown.
        SessionStore.openBankChosen = false;
        SessionStore.bankInfo.clear();
    }

    protected void onResume() {
        super.onResume();
        refreshBankName();
    }
}
