/*
 * Shows the customer's current reserved message and lets them submit a new one. bindViews reads
 * the stored value from SessionStore under customerMessage. The submit button sends the edited
 * text to the server only when it is non-empty, and ObligateInfoSubmitCallback handles the reply.
 * onCreate must run setContentView before bindViews, which looks up its views in that layout.
 */
package com.bridetor.nxybank.app.more.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 设置 - 预留信息
 */
public class SettingObligateInfoActivity extends BaseActivity implements View.OnClickListener {

	private TitleBar titleBar;
	private Button submitButton;
	private TextView currentInfoView;
	EditText inputEdit;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("预留信息设置");
		titleBar.setOnTitleBarClickListener(new ObligateInfoActionListener(this));
	}

	@SuppressLint("ResourceAsColor")
	private void bindViews() {
		currentInfoView = (TextView) findViewById(ViewIds.id_setting_obligate_info_yuliuinfo);
		inputEdit = (EditText) findViewById(ViewIds.id_setting_obligate_info_edit_yuliuinfo);
		submitButton = (Button) findViewById(ViewIds.id_setting_obligate_info_button);
		// 从session中取出预留信息
		if ("null".equals(SessionStore.get("customerMessage"))) {
			currentInfoView.setTextColor(getResources().getColor(ColorIds.c_gray_a));
			currentInfoView.setText("您在我行还没设置预留信息");
		} else {
			currentInfoView.setTextColor(getResources().getColor(ColorIds.c_black));
			currentInfoView.setText(SessionStore.get("customerMessage"));
		}
		submitButton.setOnClickListener(this);
	}
	
	/**
	 * 向服务器发起提交，请求修改预留信息
	 */
	private void submitInfo() {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		// The edit text is sent as settingValue as typed, without trimming. Input made only of
		// spaces passes the empty check in onClick and is submitted.
		param.add(new BasicNameValuePair("settingValue", inputEdit.getText().toString()));
		HttpRequest request = new HttpRequest();
		request.execute(this, "iosCustSetting.do", param);
		request.setCallback(new ObligateInfoSubmitCallback(this));
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case ViewIds.id_setting_obligate_info_button:
				// Only an exactly empty input is rejected, and the user sees an error toast
				// instead of a request.
				if (!"".equals(inputEdit.getText().toString())) {
					submitInfo();
				} else {
					ToastHelper.showError(this, "请输入预留信息内容！");
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.setting_obligate_info_layout);
		setupTitleBar();
		bindViews();
	}
}
