/*
 * Shows a service page in a web view, chosen by MainActivity.webviewType from 1 to 4, which sets
 * the title, a one-time notice and the URL. On each resume it first asks the server for a key if
 * none is held; PasswordCallback stores the key and calls loadPageUrl, which encrypts a user token
 * with it and appends the query. The static isFirstLoad and pendingUrl fields outlive any one
 * instance. A pending URL is loaded once in place of the built one. The built URL loads only while
 * isFirstLoad is set, and closeActivity resets both fields.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.app.MainActivity;
import com.bridetor.nxybank.common.logging.AesUtil;
import com.bridetor.nxybank.common.logging.CommonUtil;
import com.bridetor.nxybank.common.views.HTML5WebView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class RegisteredWebviewActivity extends BaseActivity {
	
	private HTML5WebView webView;
	private String url , title;
	/**
	 * Static, so it survives between instances; it is cleared after the first built URL loads so
	 * later resumes do not reload the page.
	 */
	public static boolean isFirstLoad = true; 
	/**
	 * Waiting receiver for a file chooser result; onActivityResult hands it one Uri and then
	 * clears it.
	 */
	private ValueCallback<Uri> filePathCallback;
	Dialog dialog;
	/**
	 * Static URL that, when set, is loaded on the next loadPageUrl call instead of the built one,
	 * and is then cleared.
	 */
	public static String pendingUrl = null;
	private final String dataErrorText = "数据异常";
	private final String encryptErrorText = "加密因子获取失败";
	private String cameraImagePath = null;
	private CommonUtil noticeHelper;
	Context context;
	/**
	 * Key from the server reply; it stays empty until PasswordCallback sets it, and onResume tests
	 * it to choose between requesting a key and loading.
	 */
	String password;
	private TitleBar titleBar;
	
	private WebChromeClient chromeClient = new RegisteredChromeClient(this);

	/**
	 * The dialog opens only when the boolean stored under key in the "nxygx" store is false; it is
	 * kept in the dialog field so NoticeDialogDismissListener can close it.
	 */
	private void showNoticeOnce(String message, String key) {
		if (!noticeHelper.loadBoolean(context, "nxygx", key)) {
			dialog = noticeHelper.showNoticeDialog(context,
					new NoticeDialogDismissListener(this), message, key);
		}
	}
	private void initTitleBar() {
		titleBar = webView.getTitleBar();
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(title);
		titleBar.setOnTitleBarClickListener(new RegisteredWebviewTitleBarListener(this));
	}
	/**
	 * Called from onResume when a key is already held, and from PasswordCallback once a key
	 * arrives.
	 */
	final void loadPageUrl() {
		
		if (pendingUrl!=null) {
			webView.loadUrl(pendingUrl);
			pendingUrl = null;
			return;
		}
		
		String userId = SessionStore.getString("session_customerId");
		String mobileNo = SessionStore.getString("session_mobileNo");
		
		String preToken = "";
		
		// Type 1 builds the token source "nongshanghang|userId|mobileNo", type 2 builds the user
		// id followed by "nongshanghang", and types 3 and 4 use a fixed URL.
		if (MainActivity.webviewType == 1) {
			
			preToken = "nongshanghang" + "|" + userId + "|" + mobileNo;
			url = "http://nongxin.wy.guahao.com/nongxin/redirect?";

		} else if (MainActivity.webviewType == 2) {
			
			preToken = userId + "nongshanghang";
			url = "http://wap.cx580.com/illegal?";

		} else if (MainActivity.webviewType == 3) {
			url = "http://mp.web.hui.ofpay.com/mobilecommon?menu=gift&user=MERCHANT_USER_ID&uuid=#/giftcard";

		}else if (MainActivity.webviewType == 4) {
			url = "http://mp.web.hui.ofpay.com/mobilecommon?menu=gasRecharge&user=MERCHANT_USER_ID&uuid=#/gasRecharge/";

		}
				
		String token = "";
		// An encryption failure is only logged and leaves the token empty, so the page still
		// loads.
		try {
			token = AesUtil.encrypt(preToken, password);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			String params = "";
			// Type 1 URL-encodes all three values as UTF-8, type 2 encodes only the token, and
			// types 3 and 4 add nothing.
			if (MainActivity.webviewType == 1) {
				
				params = "user_from=nxy" + "&user_id=" + URLEncoder.encode(userId, "UTF-8") + "&tel=" + URLEncoder.encode(mobileNo, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");

			} else if (MainActivity.webviewType == 2) {
				
				params = "&user_id=" + userId + "&user_from=nongshanghang" +  "&token=" + URLEncoder.encode(token, "UTF-8");

			} else if (MainActivity.webviewType == 3) {
				params = "";

			}else if (MainActivity.webviewType == 4) {
				params = "";

			}
			
			String fullUrl = url + params;
			// For example, the first resume loads the page and clears the flag; the next resume
			// builds the URL again but skips the load.
			if (isFirstLoad) {
				webView.loadUrl(fullUrl);
				isFirstLoad = false;
			}
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebSettings() {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true); //支持手势：可放大缩小
		settings.setBuiltInZoomControls(true); //显示出放大缩小webivew
		
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		
		// With caching off and the cache cleared, each load fetches the page from the network.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
		webView.clearCache(true);
		webView.addJavascriptInterface(new JsBridge(this), "nxy");
		webView.setWebViewClient(new RegisteredWebViewClient(this));
		webView.setWebChromeClient(chromeClient);
	}
	/**
	 * Sends an empty parameter list to the key query; the reply goes to PasswordCallback, which
	 * stores the key and loads the page.
	 */
	private void requestPassword() {
		ArrayList list = new ArrayList();
		HttpRequest request = new HttpRequest();
		request.send(context, "iosQueryAESPwd.do", list);
		request.setCallback(new PasswordCallback(this));
	}
	/**
	 * Both static fields are reset before finishing, so the next instance builds and loads its URL
	 * afresh.
	 */
	public void closeActivity() {
		//清空待加载的url地址
		pendingUrl = null;
		isFirstLoad = true;
		
		ActivityNavigator.finishActivity(context);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	    // Only request code 1 with a waiting receiver is handled; any other result returns at
	    // once.
	    if (requestCode != 1 || filePathCallback == null) return;
	    Uri result = null;
	    if (intent != null && resultCode == Activity.RESULT_OK) {
	        result = intent.getData(); // received data from file chooser
	    }
	    // A successful result with no intent counts as a camera capture at cameraImagePath; that
	    // file is passed on only if it exists, and the media scanner is told about it.
	    if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
	        File image = new File(cameraImagePath);
	        if (image.exists()) {
	            // received data from camera
	        	result = Uri.fromFile(image); 
	        	//notify Gallery
	        	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
	        }
	    }
	    // The receiver is answered even with null when nothing was picked, then cleared so it is
	    // not answered twice.
	    filePathCallback.onReceiveValue(result);
	    filePathCallback = null;
	}
	@Override
	public void onBackPressed() {
		// Back goes through closeActivity, as the title bar back button does, so the static load
		// state is reset.
		closeActivity();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		webView = new HTML5WebView(context);
		setContentView(webView.getLayout());
		noticeHelper = new CommonUtil();
		// Types 3 and 4 share one notice text but use different stored keys, so each shows once on
		// its own; any other type leaves the title null and shows no notice.
		if (MainActivity.webviewType == 1) {
			title = "预约挂号";
			showNoticeOnce(getResources().getString(StringIds.dialog_comment),"notice");
		} else if (MainActivity.webviewType == 2) {
			title = "违章代缴";
			showNoticeOnce(getResources().getString(StringIds.dialog_comment_car), "notice_car");
		} else if(MainActivity.webviewType == 3) {
			title = "礼品卡";
			showNoticeOnce(getResources().getString(StringIds.dialog_gift_card), "notice_gift");
		}else if(MainActivity.webviewType == 4){
			title = "加油卡";
			showNoticeOnce(getResources().getString(StringIds.dialog_gift_card), "notice_gas");
		}
		// The title bar needs the title set above, and both setup calls run before onResume starts
		// any load.
		initTitleBar();
		initWebSettings();
	}
	@Override
	protected void onResume() {
		// A key is fetched only while none is held; later resumes reuse it and go straight to
		// loadPageUrl.
		if (TextUtils.isEmpty(password)) {
			requestPassword();
		} else {
			loadPageUrl();
		}
		super.onResume();
	}
}
