package com.bridetor.nxybank.app.more.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 设置 - 修改交易密码
 */
public class SettingTransactionPasswordActivity extends BaseActivity implements View.OnClickListener {

	private TitleBar titleBar;
	private EditText oldPasswordEdit;
	private EditText newPasswordEdit;
	private EditText repeatPasswordEdit;
	private Button submitButton;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("修改交易密码");
		titleBar.setOnTitleBarClickListener(new TransactionPasswordCallback(this));
	}

	private void bindViews() {
		oldPasswordEdit = (EditText) findViewById(ViewIds.id_financing_transitorily_longinquity_yuanpassword);
		newPasswordEdit = (EditText) findViewById(ViewIds.id_financing_transitorily_longinquity_xianpassword1);
		repeatPasswordEdit = (EditText) findViewById(ViewIds.id_financing_transitorily_longinquity_xianpassword2);
		submitButton = (Button) findViewById(ViewIds.id_seeting_update_password_ok);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (InputValidator.validate(this, oldPasswordEdit, InputValidator.PASSWORD)
				&& InputValidator.validate(this, newPasswordEdit, InputValidator.PASSWORD)
				&& InputValidator.validate(this, repeatPasswordEdit, InputValidator.PASSWORD)) {
			if (!newPasswordEdit.getText().toString().equals(repeatPasswordEdit.getText().toString())) {
				ToastHelper.showError(this, "新密码两次输入不一致");
				return;
			}
			List<NameValuePair> param = new ArrayList<NameValuePair>();
			param.add(new BasicNameValuePair("oldPassword", oldPasswordEdit.getText().toString()));
			param.add(new BasicNameValuePair("newPassword", newPasswordEdit.getText().toString()));
			param.add(new BasicNameValuePair("reNewPassword", repeatPasswordEdit.getText().toString()));
			HttpRequest request = new HttpRequest();
			request.execute(this, "transPwdModify.do", param);
			request.setCallback(new TransactionPasswordCallback(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_transaction_password);
		setupTitleBar();
		bindViews();
	}
}
