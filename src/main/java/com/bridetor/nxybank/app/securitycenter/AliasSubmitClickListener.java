/*
 * Validates the alias typed on the alias screen. When it passes every check, it posts the account
 * number and the untrimmed alias to iosAliasManage.do, and AliasSubmitCallback handles the reply.
 * The checks run in a fixed order, and the first failure shows a message and stops: empty text,
 * invalid characters, byte length, then all digits.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.text.TextUtils;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.views.RegexUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class AliasSubmitClickListener implements View.OnClickListener {
    final SecurityAliasActivity activity;

    AliasSubmitClickListener(SecurityAliasActivity securityAliasActivity) {
        this.activity = securityAliasActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.aliasEdit == null
                || activity.aliasEdit.getText().toString().equals("")) {
            ToastHelper.showSuccess(activity, "请输入别名信息");
        } else if (!RegexUtils.isValidUsername(activity.aliasEdit
                .getText().toString())) {
            ToastHelper.showError(activity, "别名不能包含特殊字符！");
        } else if (!(activity.aliasEdit.getText().toString().getBytes().length >= 3 && activity.aliasEdit
                .getText().toString().getBytes().length <= 18)) {
            ToastHelper.showSuccess(activity, "昵称设置1-6个汉字或3-18个字符");
        } else if (TextUtils.isDigitsOnly(activity.aliasEdit.getText()
                .toString())) {
            ToastHelper.showError(activity, "别名不能为纯数字！");
        } else {
            List<NameValuePair> formList = new ArrayList<NameValuePair>();
            formList.add(new BasicNameValuePair("accountNo", activity.intent.getStringExtra("accountNo")));
            formList.add(new BasicNameValuePair("accountAlias", activity.aliasEdit.getText().toString()));
            HttpRequest hr = new HttpRequest();
            hr.prepare(activity, "iosAliasManage.do", formList);
            hr.send(new AliasSubmitCallback(this));
        }
    }
}
