/*
 * Validates the add-payee form and, when every check passes, posts the new payee to
 * iosPayBookAdd.do; SubmitPayeeCallback then handles the response. The checks run in order and
 * stop at the first failure with a toast: the name through InputValidator, then the account
 * number, then the opening institution.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class SubmitPayeeListener implements View.OnClickListener {

    final PayeeAddActivity activity;

    SubmitPayeeListener(PayeeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (InputValidator.validate(activity, activity.nameInput, 9)) {

            if ("".equals(activity.numberInput.getText().toString())) {
                ToastHelper.showSuccess(activity, "请输入银行账号！");

            } else if (activity.numberInput.length() < 6
                    || activity.numberInput.length() > 32) {
                // The account must be 6 to 32 characters inclusive: 5 or 33 characters land here,
                // while 6 and 32 pass.
                ToastHelper.showSuccess(activity, "请输入正确的银行账号！");

            } else if ("".equals(activity.bankView.getText().toString()) && activity.outerRadio.isChecked()) {
                // The opening institution is required only when the outer radio option is checked;
                // otherwise an empty bank field passes.
                ToastHelper.showSuccess(activity, "请选择开户机构！");
            } else {
                final List params = new ArrayList();

                params.add(new BasicNameValuePair("recAccount", activity.numberInput.getText().toString()));
                params.add(new BasicNameValuePair("recAccountName", activity.nameInput.getText().toString()));
                params.add(new BasicNameValuePair("recAccountCurrency", "CNY"));
                params.add(new BasicNameValuePair("recAlias", activity.markInput.getText().toString()));
                // recBankType is "2" for the outer option and "0" otherwise; the currency and
                // accCorpFlag values are fixed.
                if (activity.outerRadio.isChecked()) {
                    params.add(new BasicNameValuePair("recBankType", "2"));
                } else {
                    params.add(new BasicNameValuePair("recBankType", "0"));
                }
                // The bank number and bank name come from SessionStore.dataMap, not from the form,
                // so whatever is stored there at this moment is sent, for either option.
                params.add(new BasicNameValuePair("unionBankNo", (String) SessionStore.dataMap.get("unionBankNo")));
                params.add(new BasicNameValuePair("recAccountOpenBank", (String) SessionStore.dataMap.get("bankName")));
                params.add(new BasicNameValuePair("accCorpFlag", "0"));
                HttpRequest hRequest = new HttpRequest();
                hRequest.post(activity, "iosPayBookAdd.do", params);
                hRequest.setCallback(new SubmitPayeeCallback(this));

            }
        }
    }

}
