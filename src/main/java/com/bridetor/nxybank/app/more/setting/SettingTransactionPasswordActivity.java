/*
 * Changes the transaction password: three PassGuard fields take the old password and the new one
 * twice, onClick checks them and posts transPwdModify.do, and a TransactionPasswordCallback
 * handles the reply. The same callback class also serves as the title-bar listener, so its back
 * button and a successful change both leave the screen. onCreate sets the layout before
 * setupTitleBar and bindViews, since both look up views in it.
 */
package com.bridetor.nxybank.app.more.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.passguard.PassGuardEdit;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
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
	private PassGuardEdit oldPasswordEdit;
	private PassGuardEdit newPasswordEdit;
	private PassGuardEdit repeatPasswordEdit;
	private Button submitButton;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("修改交易密码");
		titleBar.setOnTitleBarClickListener(new TransactionPasswordCallback(this));
	}

	private void bindViews() {
		oldPasswordEdit = (PassGuardEdit) findViewById(ViewIds.id_financing_transitorily_longinquity_yuanpassword);
		newPasswordEdit = (PassGuardEdit) findViewById(ViewIds.id_financing_transitorily_longinquity_xianpassword1);
		repeatPasswordEdit = (PassGuardEdit) findViewById(ViewIds.id_financing_transitorily_longinquity_xianpassword2);
		// The transaction passwords are typed on PassGuard's keyboard, as in the other
		// transaction-password fields; the license is set on the class.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		// All three fields get the same keyboard setup, so the old and new passwords are entered
		// and read the same way.
		for (PassGuardEdit edit : new PassGuardEdit[] { oldPasswordEdit, newPasswordEdit, repeatPasswordEdit }) {
			edit.setEncrypt(true);
			edit.a(true);
			edit.setButtonPress(true);
			edit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
			edit.setReorder(PassGuardEdit.a);
			edit.setWatchOutside(true);
			edit.c();
		}
		submitButton = (Button) findViewById(ViewIds.id_seeting_update_password_ok);
		submitButton.setOnClickListener(this);
	}

	/**
	 * The three validations short-circuit: the first field that fails stops the check, and the
	 * later ones are not looked at.
	 */
	@Override
	public void onClick(View view) {
		if (InputValidator.validate(this, oldPasswordEdit, InputValidator.PASSWORD)
				&& InputValidator.validate(this, newPasswordEdit, InputValidator.PASSWORD)
				&& InputValidator.validate(this, repeatPasswordEdit, InputValidator.PASSWORD)) {
			// Checked on the field's output, not its displayed text; an empty old password puts
			// the cursor back in that field.
			if ("".equals(oldPasswordEdit.getOutput1())) {
				oldPasswordEdit.requestFocus();
				ToastHelper.showError(this, "请输入交易密码！");
				return;
			}
			// Compares the two new-password outputs; a mismatch stops before any request is built.
			if (!newPasswordEdit.getOutput1().equals(repeatPasswordEdit.getOutput1())) {
				ToastHelper.showError(this, "新密码两次输入不一致");
				return;
			}
			// All three outputs go to the server, the repeat included.
			List<NameValuePair> param = new ArrayList<NameValuePair>();
			param.add(new BasicNameValuePair("oldPassword", oldPasswordEdit.getOutput1()));
			param.add(new BasicNameValuePair("newPassword", newPasswordEdit.getOutput1()));
			param.add(new BasicNameValuePair("reNewPassword", repeatPasswordEdit.getOutput1()));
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
