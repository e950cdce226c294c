/*
 * Change-password form. It collects the old password, the new one twice, and a captcha code. The
 * captcha image is loaded from VerifyImage4Ipad, keyed by the device id. Taps on the image go to
 * ChangePasswordButtonListener, and ChangePasswordSubmitListener handles the confirm button.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.common.base.BaseActivity;
import com.common.base.CaptchaLoader;
import com.common.base.DeviceUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

public class SecurityChangePasswordActivity extends BaseActivity
{
	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	EditText repeatPasswordEdit;
	EditText accCodeEdit;
	private TitleBar titleBar = null;
	private ButtonView confirmButton = null;
	ImageView codeIcon = null;

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("修改密码");
		titleBar.setOnTitleBarClickListener(new ChangePasswordBackListener(this));
	}

	private void initButton()
	{
		confirmButton = (ButtonView) findViewById(ViewIds.btnOk);
		confirmButton.setOnClickListener(new ChangePasswordSubmitListener(this));
	}

	/**
	 * Package-private and final. Each call creates a new CaptchaLoader, so repeated calls start
	 * separate loads.
	 */
	final void loadVerifyImage()
	{

		CaptchaLoader captcha = new CaptchaLoader();
		// No progress indicator is shown during this load.
		captcha.setShowProgress(Boolean.valueOf(false));
		captcha.setCallback(new ChangePasswordImageCallback(this));
		// The device id fills the %s, so an id of abc gives "VerifyImage4Ipad?deviceId=abc".
		// ChangePasswordImageCallback receives the result.
		captcha.load(this, String.format("VerifyImage4Ipad?deviceId=%s", DeviceUtil.getDeviceId(this)), Integer.valueOf(0), "code.png");
	}

	private void initViews()
	{
		oldPasswordEdit = (EditText) findViewById(ViewIds.oldPassword);
		newPasswordEdit = (EditText) findViewById(ViewIds.newPassword);
		repeatPasswordEdit = (EditText) findViewById(ViewIds.repeatNewPassword);
		accCodeEdit = (EditText) findViewById(ViewIds.acc_code);
		codeIcon = (ImageView) findViewById(ViewIds.code_icon);

		// Called after codeIcon is assigned, so the image view already exists when the load
		// starts.
		loadVerifyImage();

		codeIcon.setOnClickListener(new ChangePasswordButtonListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_change_password);

		initViews();
		initTitleBar();
		initButton();

	}

}
