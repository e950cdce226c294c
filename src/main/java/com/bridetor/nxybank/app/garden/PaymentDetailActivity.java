/*
 * Screen where the user picks a paying account for a garden ticket order and confirms payment.
 * onCreate sets up the title bar, fills the account spinner from SessionStore.accounts and queries
 * the first account's balance. It then binds the detail views, copies order data from the starting
 * Intent and wires the next-step and detail buttons. Package-visible fields such as
 * selectedAccountNo, selectedAccountIndex, availableBalanceText and amountPayableText hold the
 * state shared with the spinner listener, both query callbacks and PaymentSubmitClickListener.
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class PaymentDetailActivity extends BaseActivity {
    private TitleBar titleBar;
    private TextView  paymentTitleText,paymentDateText,paymentLimitText,travelDateText,paymentAmountText,orderNumberText;
    TextView  amountPayableText,availableBalanceText,detailButtonText,detailButtonView;
    private ButtonView nextStepButton;
    LinearLayout contentLayout;
    private TextView detailButton;
    private SpinnerView accountSpinner;
    /**
     * accountNumbers feeds the spinner's text and data, and accountNoList holds the same numbers
     * for lookup by position in AccountSpinnerItemClickListener.
     */
    private ArrayList  accountNumbers=new ArrayList();
    ArrayList accountNoList;
    String selectedAccountNo;
    String availableBalanceFormatted;
    String openNodeName;
    String balanceAvailable;
    /**
     * Indexes SessionStore.accounts; PaymentSubmitClickListener reads currencyType, accountName
     * and openBranch from the entry at this index.
     */
    int selectedAccountIndex;


    /**
     * Removes every dot and passes the rest to MoneyUtils.toYuan, so "123.45" becomes "12345"
     * before conversion. Any exception, including a null input, is printed and null is returned.
     */
    public static String normalizeAmount(String input) {
        String amount;
        String result=null;
        try {

            amount = input.replace(".", "");
            result= MoneyUtils.toYuan(amount);


        } catch (Exception e) {
            e.printStackTrace();

        }


        return result;
    }

    private void loadAccounts() {
        // Needs at least one account, because with an empty SessionStore.accounts the get(0) calls
        // below throw IndexOutOfBoundsException.
        int i=SessionStore.accounts.size();

        accountNoList = new ArrayList();

        for(int j=0;j<i;j++){

            // Each entry is read as a Map and its accountNo is added to both lists, so spinner
            // positions stay equal to SessionStore.accounts indexes.
            accountNumbers.add(((Map) SessionStore.accounts.get(j)).get("accountNo"));
            accountNoList.add(((Map)SessionStore.accounts.get(j)).get("accountNo"));

        }

        accountSpinner.setText(accountNumbers.get(0).toString());
        accountSpinner.setData(accountNumbers);

        // Preselects the first account and records index 0 on the activity and in
        // SessionStore.selectedAccount, as the spinner listener does for later picks.
        selectedAccountNo= accountNoList.get(0).toString();
        selectedAccountIndex=SessionStore.selectedAccount=0;
        //刷新可用余额
        List params1 = new ArrayList();
        params1.add(new BasicNameValuePair("accountNo", selectedAccountNo));

        HttpRequest request2 = new HttpRequest();
        request2.post(this, "iosAccountQuery.do", params1);
        // The reply handler writes availableBalanceText, which bindViews assigns only after this
        // method returns.
        request2.setCallback(new PaymentDetailAccountQueryCallback(this));

        accountSpinner.setOnSpinnerItemClickListener(new AccountSpinnerItemClickListener(this));


    }

    private void fillPaymentInfo() {
        final Intent intent = getIntent();

        travelDateText.setText(intent.getStringExtra("use_date"));
        paymentAmountText.setText(intent.getStringExtra("package_num"));
        amountPayableText.setText(intent.getStringExtra("ticket_price"));

        Logger.error("qgy","4"+intent.getStringExtra("ticket_price"));

        // The listener keeps this same Intent and reads more extras from it at click time, such as
        // name, tel and ticket_price_one.
        nextStepButton.setOnClickListener(new PaymentSubmitClickListener(this,intent));
    }


    // 设置标题栏

    private void initTitleBar() {
        titleBar = (TitleBar) this.findViewById(ViewIds.title);
        titleBar.setLeftBarType(2);
        titleBar.setRightBarType(0);
        titleBar.setTitle("付款详情");

        // The listener finishes this screen when the title bar reports "left".
        titleBar.setOnTitleBarClickListener(new PaymentDetailTitleBarListener(this));

    }


    private void bindViews() {
        paymentTitleText=(TextView)this.findViewById(ViewIds.payment_title);
        paymentDateText=(TextView)this.findViewById(ViewIds.payment_date);
        paymentLimitText=(TextView)this.findViewById(ViewIds.payment_limit);
        travelDateText=(TextView)this.findViewById(ViewIds.travel_date);
        paymentAmountText=(TextView)this.findViewById(ViewIds.payment_amount);
        orderNumberText=(TextView)this.findViewById(ViewIds.order_number);
        amountPayableText=(TextView)this.findViewById(ViewIds.amount_payable);
        availableBalanceText=(TextView)this.findViewById(ViewIds.available_balance);

        contentLayout=(LinearLayout)this.findViewById(ViewIds.payment_detail_content);

        detailButtonText=(TextView)this.findViewById(ViewIds.detail_btn_tv);
        // detailButtonView here and detailButton in initDetailButton both look up the detail_btn
        // view.
        detailButtonView=(TextView)this.findViewById(ViewIds.detail_btn);

        nextStepButton=(ButtonView) findViewById(ViewIds.next_step_btn);

    }

    private void initAccountSpinner() {
        accountSpinner = (SpinnerView) this.findViewById(ViewIds.payment_account);
        accountSpinner.setHint("请选择付款账号");
        accountSpinner.setText("");
        //初始化账户选择
        loadAccounts();

    }


    private void initDetailButton(){
        detailButton=(TextView)this.findViewById(ViewIds.detail_btn);
        detailButton.setOnClickListener(new PaymentDetailToggleListener(this ));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_payment_detail);

        initTitleBar();
        // This runs before bindViews, so the balance query is posted before availableBalanceText
        // is looked up.
        initAccountSpinner();
        bindViews();
        // This must follow bindViews, because fillPaymentInfo writes to travelDateText,
        // paymentAmountText and amountPayableText and sets nextStepButton's listener.
        fillPaymentInfo();
        initDetailButton();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
