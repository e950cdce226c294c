/*
 * Shows the transfer for confirmation and submits it as soon as the screen is created. Payer
 * details come from the customer name and from the accountList entry at
 * SessionStore.selectedAccountIndex. Payee details, amount, remark, institution and union bank
 * number come from the launching intent's extras. submitTransfer posts all of them to
 * iosExternalTransferSubmit.do and hands the reply to a ChargeFeeCallback; the ok button is wired
 * only after that request is sent.
 */
package com.bridetor.nxybank.app.agricultural;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.LayoutIds2;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 农信转出确认.
 * 
 */
public class AgriculturalInquiryActivity extends BaseActivity {

    private TitleBar titleBar;

    private TextView payText;

    private TextView payAmountText;

    private TextView recText;

    private TextView payRemText;

    TextView chargeFeeText;

    private ButtonView okButton;

    String payAccountNo;

    String recAccountNo;

    private void initTitleBar() {
        this.titleBar = (TitleBar) this.findViewById(ViewIds.title);
        this.titleBar.setLeftBarType(1);
        this.titleBar.setRightBarType(0);
        this.titleBar.setTitle("农信银快汇");
        // Title bar clicks go to an InquiryResultCallback holding this activity.
        this.titleBar.setOnTitleBarClickListener(new InquiryResultCallback(this));
    }

    private void initViews() {
        this.payText = (TextView) this.findViewById(ViewIds.pay);
        this.recText = (TextView) this.findViewById(ViewIds.rec);
        this.payAmountText = (TextView) this.findViewById(ViewIds.payAmount);
        this.chargeFeeText = (TextView) this.findViewById(ViewIds.chargeFee);
        this.payRemText = (TextView) this.findViewById(ViewIds.payRem);

        Intent intent = getIntent();
        // Payer name and masked account come from the entry at SessionStore.selectedAccountIndex,
        // which must be a valid index into accountList.
        this.payText
                .setText(String.format("%s\n%s", new Object[] { SessionStore.getCustomerInfo("customerNameCN"), AccountMaskUtil.mask((String) ((Map) SessionStore.accountList.get(SessionStore.selectedAccountIndex)).get("accountNo")) }));

        // The payee is shown as name, then a newline, then the masked account number.
        this.recText.setText(String.format("%s\n%s", new Object[] { intent.getStringExtra("recAccountName"), AccountMaskUtil.mask(intent.getStringExtra("recAccount")) }));
        // The amount is shown through formatAmount but sent through toPlainAmount in
        // submitTransfer.
        this.payAmountText.setText(AmountFormatter.formatAmount(intent.getStringExtra("payAmount")));
        this.payRemText.setText(intent.getStringExtra("payRem"));
    }

    private void initOkButton() {
        this.okButton = (ButtonView) this.findViewById(ViewIds.ok);
        this.okButton.setOnClickListener(new InquiryConfirmClickListener(this));
    }

    /**
     * Builds the form in a fixed key order. Payer account, branch name, opening branch and
     * registMedium are read from the selected accountList entry. urgentFlag, channelFlag and
     * payUse are fixed values, and everything else is copied from the intent extras.
     */
    public void submitTransfer() {
        Intent intent = getIntent();

        List params = new ArrayList();
        params.add(new BasicNameValuePair("payAmount", AmountFormatter.toPlainAmount(intent.getStringExtra("payAmount"))));
        params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
        params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
        params.add(new BasicNameValuePair("recAccountOpenBank", intent.getStringExtra("recAccountOpenBank")));
        params.add(new BasicNameValuePair("unionBankNo", intent.getStringExtra("unionBankNo")));
        // The payer account comes from the same accountList entry shown on screen, so
        // selectedAccountIndex must not change between display and submit.
        params.add(new BasicNameValuePair("payAccount", (String) ((Map) SessionStore.accountList.get(SessionStore.selectedAccountIndex)).get("accountNo")));
        params.add(new BasicNameValuePair("urgentFlag", "1"));
        params.add(new BasicNameValuePair("channelFlag", "4"));
        params.add(new BasicNameValuePair("customerName", SessionStore.getCustomerInfo("customerNameCN")));
        params.add(new BasicNameValuePair("accountOpenBankName", (String) ((Map) SessionStore.accountList.get(SessionStore.selectedAccountIndex)).get("branchName")));
        params.add(new BasicNameValuePair("accountOpenBank", (String) ((Map) SessionStore.accountList.get(SessionStore.selectedAccountIndex)).get("openBranch")));
        params.add(new BasicNameValuePair("payUse", "还款"));
        params.add(new BasicNameValuePair("payRem", intent.getStringExtra("payRem")));
        params.add(new BasicNameValuePair("registMedium", (String) ((Map) SessionStore.accountList.get(SessionStore.selectedAccountIndex)).get("registMedium")));

        HttpRequest httprequest = new HttpRequest();
        httprequest.send(this, "iosExternalTransferSubmit.do", params);
        httprequest.setCallback(new ChargeFeeCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_agricultural_inquiry);
        initTitleBar();
        initViews();
        // The transfer request is sent during creation, right after the views are filled, not on a
        // button press.
        submitTransfer();

        initOkButton();
    }

    /**
     * Inflates the screen's options menu from LayoutIds2.agricultural_inquiry.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(LayoutIds2.agricultural_inquiry, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; other items get the default handling.
        if (item.getItemId() == ViewIds.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
