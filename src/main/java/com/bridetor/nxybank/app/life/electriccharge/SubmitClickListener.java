/*
 * Validates the payment form and sends the payment submission with the SMS code and the output of
 * the password field, handing the reply to SubmitResultListener. The empty-password check runs
 * first and moves focus to that field, and the SMS code is checked only after it passes.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class SubmitClickListener implements View.OnClickListener {

    final ElectricChargePaymentActivity activity;

    SubmitClickListener(ElectricChargePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String password = activity.passwordEdit.getText().toString();
        // 交易密码校验
        if ("".equals(password)) {
            activity.passwordEdit.requestFocus();
            ToastHelper.showSuccess(activity, "请输入交易密码！");
        } else {
            // 短信验证码校验
            boolean confirmCode = InputValidator.validate(activity,
                    activity.mobileConfirmCodeEdit, 4);
            // nextButton is disabled before sending so it cannot be pressed again while waiting,
            // and SubmitResultListener.onResult enables it again at its end.
            if (confirmCode) {
                activity.nextButton.setEnabled(false);
                List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
                requestParams.add(new BasicNameValuePair("dynamicPass1", activity.mobileConfirmCodeEdit
                        .getText().toString().trim()));
                // confirmCode takes getOutput1 from the password field, not its text, which is
                // used only for the empty check.
                requestParams.add(new BasicNameValuePair("confirmCode", activity.passwordEdit
                        .getOutput1()));
                // 请求后台进行电费缴费提交
                HttpRequest r = new HttpRequest();
                r.request(activity, "iosFeeChargeStep2.do", requestParams);
                r.setCallback(new SubmitResultListener(this));
            }
        }

    }

}
