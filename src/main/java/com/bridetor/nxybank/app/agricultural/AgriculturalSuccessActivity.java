/*
 * Shows the outcome of a completed transfer from the launching intent's extras: payer account,
 * amount, charge fee, payee account and payee name. The amount and fee pass through formatAmount,
 * while both account numbers are shown exactly as passed, without masking. The back and again
 * buttons and the title bar each get a listener holding this activity.
 */
package com.bridetor.nxybank.app.agricultural;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 农信成功.
 * 
 */
public class AgriculturalSuccessActivity extends BaseActivity {

    private TitleBar titleBar;

    private ButtonView backButton;

    private ButtonView againButton;

    private TextView payAccountText;

    private TextView payAmountText;

    private TextView chargeText;

    private TextView recAccountText;

    private TextView recAccountNameText;

    private void initTitleBar() {
        this.titleBar = (TitleBar) this.findViewById(ViewIds.title);

        this.titleBar.setLeftBarType(1);
        this.titleBar.setRightBarType(0);
        this.titleBar.setTitle("农信银快汇");
        this.titleBar.setOnTitleBarClickListener(new SuccessPageCallback(this));
    }

    private void initButtons() {
        this.backButton = (ButtonView) this.findViewById(ViewIds.backBtn);
        this.againButton = (ButtonView) this.findViewById(ViewIds.againBtn);

        this.backButton.setOnClickListener(new SuccessActionClickListener(this));
        this.againButton.setOnClickListener(new SuccessHomeClickListener(this));
    }

    /**
     * Looks up the five result views and fills each from the intent extra of the matching name.
     */
    private void initTexts() {
        Intent intent = getIntent();
        this.payAccountText = (TextView) this.findViewById(ViewIds.tv_transout_accout);
        this.payAmountText = (TextView) this.findViewById(ViewIds.tv_transout_amount);
        this.chargeText = (TextView) this.findViewById(ViewIds.tv_transout_charge);
        this.recAccountText = (TextView) this.findViewById(ViewIds.tv_transin_accout);
        this.recAccountNameText = (TextView) this.findViewById(ViewIds.tv_transin_account_name);

        this.payAccountText.setText(intent.getStringExtra("payAccount"));
        this.payAmountText.setText(AmountFormatter.formatAmount(intent.getStringExtra("payAmount")));
        this.chargeText.setText(AmountFormatter.formatAmount(intent.getStringExtra("chargeFee")));
        this.recAccountText.setText(intent.getStringExtra("recAccount"));
        this.recAccountNameText.setText(intent.getStringExtra("recAccountName"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_agricultural_success);
        // initTexts runs before initButtons, but neither depends on the other; both need
        // setContentView first.
        initTitleBar();
        initTexts();
        initButtons();
    }
}
