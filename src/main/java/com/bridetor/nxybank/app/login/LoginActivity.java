/*
 * Runs the login form. onCreate binds the fields and loads a captcha; a tab change switches
 * loginType and clears the name. A login click validates the name, password and code, then sends
 * login.do with six values. LoginResponseHandler takes the reply and, on a refusal, calls
 * loadVerifyImage again, which is why that method is package-visible. The device id goes both into
 * the captcha URL and into the login values.
 */
package com.bridetor.nxybank.app.login;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.AppVersion;
import com.bridetor.nxybank.common.views.OnTabSelectListener;
import com.bridetor.nxybank.common.views.TabBarLogin;
import com.bridetor.nxybank.common.views.TitleBar;
import com.common.base.BaseActivity;
import com.common.base.CaptchaLoader;
import com.common.base.DeviceUtil;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;

/**
 * 用户登录: by mobile number (left tab) or by login name / account number (right tab), with the
 * login password and the image captcha, which is loaded on open and again when tapped.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, OnTabSelectListener {
	/**
	 * Package-private so that LoginCodeImageCallback can set the image on codeIcon.
	 */
	EditText nameEdit;
	EditText passwordEdit;
	EditText codeEdit;
	ImageView codeIcon;
	/** "1" mobile number, "0" login name or account number, as the server reads loginType. */
	private String loginType = "1";

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(getString(StringIds.title_activity_login_activity));
		titleBar.setOnTitleBarClickListener(new LoginTitleBarListener(this));
	}

	private void initViews() {
		nameEdit = (EditText) findViewById(ViewIds.acc_name);
		passwordEdit = (EditText) findViewById(ViewIds.acc_psw);
		codeEdit = (EditText) findViewById(ViewIds.acc_code);
		codeIcon = (ImageView) findViewById(ViewIds.code_icon);
		codeIcon.setOnClickListener(this);
		findViewById(ViewIds.login).setOnClickListener(this);
		((TabBarLogin) findViewById(ViewIds.tabar_login)).setOnTabBarLoginClickListener(this);
		loadVerifyImage();
	}

	/** A new captcha; the server spends the last one on every try. */
	final void loadVerifyImage() {
		// Clears the typed code so that it is not sent with the new image.
		codeEdit.setText("");
		CaptchaLoader captcha = new CaptchaLoader();
		// The captcha loads without a progress indicator.
		captcha.setShowProgress(Boolean.valueOf(false));
		captcha.setCallback(new LoginCodeImageCallback(this));
		captcha.load(this, String.format("VerifyImage4Ipad?deviceId=%s", DeviceUtil.getDeviceId(this)), Integer.valueOf(0), "code.png");
	}

	@Override
	public void onTabSelected(String name) {
		// Any tab name other than left chooses 0.
		loginType = "left".equals(name) ? "1" : "0";
		// The name rule changes with the tab, so the old text is cleared and the hint switches.
		nameEdit.setText("");
		nameEdit.setHint("1".equals(loginType) ? "请输入手机号码" : "请输入登录名或账号");
	}

	@Override
	public void onClick(View v) {
		// Only the captcha icon and the login button use this listener. The icon reloads the
		// captcha, and every other click is a login attempt.
		if (v.getId() == ViewIds.code_icon) {
			loadVerifyImage();
			return;
		}
		// mobile picks the name rule below. The && chain stops at the first field that fails, so
		// later fields are not checked.
		boolean mobile = "1".equals(loginType);
		// The name field: a mobile number, or any text (rule -1) named 登录名或账号.
		if (InputValidator.validate(this, nameEdit, mobile ? InputValidator.PHONE : -1, mobile ? null : "登录名或账号")
				&& InputValidator.validate(this, passwordEdit, InputValidator.PASSWORD, "登录密码")
				&& InputValidator.validate(this, codeEdit, InputValidator.CODE)) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("loginType", loginType));
			params.add(new BasicNameValuePair("loginName", nameEdit.getText().toString().trim()));
			// The password is sent untrimmed, unlike the name and the code.
			params.add(new BasicNameValuePair("password", passwordEdit.getText().toString()));
			params.add(new BasicNameValuePair("verifyCode", codeEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair("deviceId", DeviceUtil.getDeviceId(this)));
			params.add(new BasicNameValuePair("versionId", AppVersion.getVersionId(this)));
			HttpRequest request = new HttpRequest();
			request.send(this, "login.do", params);
			request.setCallback(new LoginResponseHandler(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_login_activity);
		initTitleBar();
		initViews();
	}
}
