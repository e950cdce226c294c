/*
 * Screen for turning mobile-number login on or off. onCreate installs the layout, sets up the
 * title bar, then runs initMobileLoginToggle. That method finds the toggle, sends an empty query
 * to iosMNLogonQ.do and hands the reply to MobileLoginResponseHandler. It then passes user changes
 * on the toggle to MobileLoginToggleListener.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ToggleButton;

import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;

public class MobileLoginActivity extends Activity
{
	ToggleButton mobileLoginToggle = null;
	private TitleBar titleBar = null;
	String mobileNo = null;

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("开通手机号登录");
		titleBar.setOnTitleBarClickListener(new MobileLoginTitleBarListener(this));
	};

	private void initMobileLoginToggle()
	{
		mobileLoginToggle = (ToggleButton) findViewById(ViewIds.tlMobileLogin);

		ArrayList nameValuePairs = new ArrayList();
		HttpRequest request = new HttpRequest();
		// The request carries no parameters; the callback is attached to the same HttpRequest
		// right after send.
		request.send(this, "iosMNLogonQ.do", nameValuePairs);
		request.setCallback(new MobileLoginResponseHandler(this));
		
		mobileLoginToggle.setOnCheckedChangeListener(new MobileLoginToggleListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_mobile_login);
		initTitleBar();
		// Runs after setContentView, because findViewById only finds views in the installed
		// layout.
		initMobileLoginToggle();
	}

}
