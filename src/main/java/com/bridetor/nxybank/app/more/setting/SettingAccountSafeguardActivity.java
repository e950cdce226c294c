/*
 * Lets the user view and change account protection. onResume queries the current state from the
 * server each time the screen comes to the foreground, and the protect button sends protectFlag to
 * the server. Both requests report to callback classes constructed with this activity, which can
 * reach its package-visible views and protectFlag. onCreate binds the views before onResume runs.
 */
package com.bridetor.nxybank.app.more.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 设置 - 账号保护
 */
public class SettingAccountSafeguardActivity extends BaseActivity implements View.OnClickListener {

	private TitleBar titleBar;
	ImageView iconView;
	TextView firstTextView;
	TextView secondTextView;
	ButtonView protectButton;
	
	/**
	 * Sent as both settingValue and flag by submitProtectState. Nothing in this class assigns it,
	 * so it holds whatever another class in this package sets, or null until then.
	 */
	String protectFlag;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("账号保护");
		titleBar.setOnTitleBarClickListener(new AccountSafeguardActionListener(this));
	}
	
	private void bindViews() {
		iconView = (ImageView) findViewById(ViewIds.id_setting_account_safeguard_imageview);
		firstTextView = (TextView) findViewById(ViewIds.id_setting_account_safeguard_textview1);
		secondTextView = (TextView) findViewById(ViewIds.id_setting_account_safeguard_textview2);
		protectButton = (ButtonView) findViewById(ViewIds.id_setting_account_safeguard_button);
		protectButton.setOnClickListener(this);
	}
	
	/**
	 * 向服务器发起请求，查询账号保护是否已经打开
	 */
	final void loadProtectState() {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		HttpRequest request = new HttpRequest();
		// The query sends an empty parameter list, and AccountSafeguardQueryCallback handles the
		// reply.
		request.execute(this, "iosFindAccountProtect.do", param);
		request.setCallback(new AccountSafeguardQueryCallback(this));
	}

	/**
	 * 向服务器提交请求，修改账号保护设置
	 */
	private void submitProtectState() {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("settingValue", protectFlag));
		param.add(new BasicNameValuePair("flag", protectFlag));
		HttpRequest request = new HttpRequest();
		request.execute(this, "iosAccountProtectModif.do", param);
		request.setCallback(new AccountSafeguardUpdateCallback(this));
	}

	@Override
	public void onClick(View view) {
		// Only the protect button is handled; clicks from any other view fall through the switch
		// with no action.
		switch (view.getId()) {
			case ViewIds.id_setting_account_safeguard_button:
				submitProtectState();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.setting_account_safeguard_layout);
		setupTitleBar();
		bindViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadProtectState();
	}
	
}
