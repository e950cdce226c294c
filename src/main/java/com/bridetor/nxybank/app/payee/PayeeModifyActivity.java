/*
 * Shows one payee's details for editing, filled from the launching intent's extras. The name and
 * the alias can be edited, while the masked account number and the opening bank are disabled.
 * Views and listeners are set up in onResume, so they are refilled from the intent each time the
 * screen resumes. The package-visible fields are what the alias, right-bar and submit listeners
 * reach through this activity.
 */
package com.bridetor.nxybank.app.payee;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;

public class PayeeModifyActivity extends BaseActivity{

    private ButtonView rightButton = null;
    private EditText numberEdit;
    EditText nameEdit;
    TextView openBankView;
    EditText markEdit;
    private ButtonView submitButton;

    /**
     * Saved in onCreate; initViews reads extras from it, and the lifecycle runs onCreate before
     * onResume.
     */
    Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.payee_modify_layout);

        intent = getIntent();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any exception during setup, such as a view id missing from the layout, closes the screen
        // instead of crashing it.
        try {
            initViews();
            reloadData();
            initSubmitButton();

        } catch (Exception e) {
            this.finish();
        }

    }

    private void initViews() {
        rightButton = (ButtonView) findViewById(ViewIds.rightBar);
        nameEdit = (EditText) findViewById(ViewIds.payee_modify_name);
        numberEdit = (EditText) findViewById(ViewIds.payee_modify_number);
        openBankView = (TextView) findViewById(ViewIds.payee_modify_open_bank);
        markEdit = (EditText) findViewById(ViewIds.payee_modify_mark);

        nameEdit.setText(intent.getStringExtra("payeeNameStr"));
        // Only the masked form of the account is shown; the raw number stays in the intent extra.
        numberEdit.setText(AccountMaskUtil.mask(intent.getStringExtra("recAccountStr")));
        openBankView.setText(intent.getStringExtra("bankAddr"));

        numberEdit.setEnabled(false);
        openBankView.setEnabled(false);

        // Both the literal text "null" and an empty string count as no alias and show a hint. A
        // missing extra matches neither and goes to the else branch.
        if ("null".equals(intent.getStringExtra("aliasStr")) || "".equals(intent.getStringExtra("aliasStr"))) {
            markEdit.setHint("未设置");

        } else {
            markEdit.setText(intent.getStringExtra("aliasStr"));

        }

        markEdit.setOnFocusChangeListener(new AliasFocusListener(this));

        rightButton.setOnClickListener(new ModifyRightBarListener(this));

    }

    private void reloadData() {

    }

    private void initSubmitButton() {
        submitButton = (ButtonView) findViewById(ViewIds.payee_modify_btn);
        submitButton.setOnClickListener(new ModifySubmitListener(this));
    }

}
