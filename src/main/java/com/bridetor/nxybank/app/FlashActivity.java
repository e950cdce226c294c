/*
 * Launch screen that configures shared app settings, shows the version text and starts the first
 * server request. onCreate calls initConfig and fills the display metrics that requestHomePage
 * later reads. It then either asks for confirmation on a rooted device or calls requestPadKey at
 * once. Requests go through HttpRequest with callbacks (VersionCheckCallback, HomepageCallback)
 * that hold this activity, and installApk hands a package file to the system installer.
 */
package com.bridetor.nxybank.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.common.base.ActivityNavigator;
import com.common.base.AppConfig;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.RootDetector;
import com.common.session.SessionStore;
import com.common.view.DialogUtil;
import com.common.view.LoadingDialog;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.login.LoginActivity;
import com.bridetor.nxybank.common.views.AppVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FlashActivity extends BaseActivity {

	private DisplayMetrics dm;
	private TextView versionTV;

	@SuppressLint("HandlerLeak")
	Handler loadHandler = new FlashHandler(this);

	boolean isRequest = false;
	File maxVersionFile = null;
	Dialog dialog = null;

	/**
	 * Builds an ACTION_VIEW intent that carries the Android package-archive MIME type over a file
	 * URI; FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
	 */
	final void installApk(File file) {
		Intent intent = new Intent();
		// 执行动作
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		// 执行的数据类型
		Uri uri = Uri.fromFile(file);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * Depends on dm having been filled in onCreate. mobileType follows screen width: 720 pixels or
	 * less sends "3", so a 1080-pixel-wide screen sends "4". branchId is cut to its first four
	 * characters.
	 */
	final void requestHomePage() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("branchId", AppConfig.getBranchId()
				.substring(0, 4)));

		params.add(new BasicNameValuePair("deviceType", "3"));
		if (dm.widthPixels <= 720) {
			params.add(new BasicNameValuePair("mobileType", "3"));
		} else {
			params.add(new BasicNameValuePair("mobileType", "4"));
		}
		HttpRequest req = new HttpRequest();
		req.send(this, "ipadHomePage.do", params);
		req.setCallback(new HomepageCallback(this));
	}

	/**
	 * Must run before any request, because it registers the main and login classes with
	 * ActivityNavigator. It also sets the loading and toast icons, the server base URL and the
	 * bank id read from resources.
	 */
	private void initConfig() {
		ActivityNavigator.setMainClass(MainActivity.class);
		ActivityNavigator.setLoginClass(LoginActivity.class);

		LoadingDialog.setIcon(DrawableIds.loading);
		ToastHelper.setIconResources(DrawableIds.toastimg,
				DrawableIds.toastimg2);

		AppConfig.setBaseUrl("https://portal.example:492/perbank/");
		
		AppConfig.setBankId(getResources().getString(StringIds.bank_id));
	}



	private Boolean rootWarning = true;

	public void requestPadKey() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// The session state is set before the request goes out; this request carries no
		// parameters.
		SessionStore.sessionState = 1;
		HttpRequest req = new HttpRequest();
		req.send(this, "padKey", params);
		req.setCallback(new VersionCheckCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_flash);
		
		initConfig();// 引用工程的配置

		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		versionTV = (TextView) findViewById(ViewIds.version);
		versionTV.setText(String.format("当前版本%s\ncopyright©2015 %s",
				AppVersion.getVersionName(this), getResources().getString(
						StringIds.welcome_context)));

		// On a rooted device nothing is requested here, and the two dialog listeners decide what
		// happens next.
		if (RootDetector.isRooted()) {
			FlashSkipClickListener skipListener = new FlashSkipClickListener(
					this);
			// 显示风险提示
			DialogUtil.showDangerConfirm(this, "危险提示", "退出", "继续",
					"该手机已经root，交易有风险，是否继续？",
					new FlashRetryClickListener(this), skipListener);
		} else {
			requestPadKey();
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
