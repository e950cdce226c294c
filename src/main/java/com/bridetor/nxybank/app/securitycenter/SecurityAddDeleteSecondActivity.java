/*
 * Form for adding an account. The user enters an account name, an alias and a password in a
 * PassGuardEdit field, and AddAccountSubmitListener handles the confirm button. onCreate installs
 * the layout before initTitleBar and initViews, since both look up views in it.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import cn.passguard.PassGuardEdit;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

public class SecurityAddDeleteSecondActivity extends BaseActivity
{
	/**
	 * Left package-private, unlike titleBar and confirmButton; the listeners built with this
	 * activity belong to the same package.
	 */
	EditText accountNameEdit;
	EditText accountAliasEdit;
	PassGuardEdit passwordEdit;
	private TitleBar titleBar = null;
	private ButtonView confirmButton = null;
	private ImageView iconView = null;

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("账户追加");
		titleBar.setOnTitleBarClickListener(new AddAccountBackListener(this));
	}

	private void initViews()
	{
		confirmButton = (ButtonView) findViewById(ViewIds.btn_ok);
		accountNameEdit = (EditText) findViewById(ViewIds.accountName);
		accountAliasEdit = (EditText) findViewById(ViewIds.accountAlias);
		passwordEdit = (PassGuardEdit) findViewById(ViewIds.accountPassword);

		// The license is set on the PassGuardEdit class, from the psw_license string resource,
		// before the field instance is configured.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordEdit.setEncrypt(true);
		passwordEdit.a(true);
		passwordEdit.setButtonPress(true);
		passwordEdit.setButtonPressAnim(true);
		passwordEdit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordEdit.setReorder(PassGuardEdit.a);
		passwordEdit.setWatchOutside(true);
		passwordEdit.c();

		// The button is wired last, after every input field has been looked up.
		confirmButton.setOnClickListener(new AddAccountSubmitListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_add_delete_second);
		initTitleBar();
		initViews();
	}

}
