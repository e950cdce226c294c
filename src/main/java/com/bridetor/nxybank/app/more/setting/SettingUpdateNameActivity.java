/*
 * Changes the user's nickname: the current one comes from the session key nickName, onClick checks
 * the trimmed input, and submitName posts it to nickNameSetting.do, whose reply
 * UpdateNameSubmitCallback handles by storing the new name under that key and closing the screen.
 * Title-bar events go to UpdateNameActionListener.
 */
package com.bridetor.nxybank.app.more.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 设置 - 修改昵称
 */
public class SettingUpdateNameActivity extends BaseActivity implements View.OnClickListener {

	private TitleBar titleBar;
	private Button submitButton;
	private TextView currentNameView;
	EditText inputEdit;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		// UpdateNameActionListener treats every result other than "left" as a request for the
		// nickname notice.
		titleBar.setRightBarType(3);
		titleBar.setTitle("修改昵称");
		titleBar.setOnTitleBarClickListener(new UpdateNameActionListener(this));
	}

	private void bindViews() {
		currentNameView = (TextView) findViewById(ViewIds.id_setting_update_name_yuliuinfo);
		inputEdit = (EditText) findViewById(ViewIds.id_setting_update_name_edit_yuliuinfo);
		submitButton = (Button) findViewById(ViewIds.id_setting_update_name_button);
		currentNameView.setText(SessionStore.get("nickName"));
		submitButton.setOnClickListener(this);
	}

	/**
	 * 向服务器提交新昵称
	 */
	private void submitName() {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		// Sends the trimmed text, the same value onClick tested, so "  Amy " is saved as "Amy".
		param.add(new BasicNameValuePair("nickName", inputEdit.getText().toString().trim()));
		HttpRequest request = new HttpRequest();
		request.execute(this, "nickNameSetting.do", param);
		request.setCallback(new UpdateNameSubmitCallback(this));
	}

	@Override
	public void onClick(View view) {
		// Input of only spaces trims to "" and gets an error toast instead of a request.
		if (!"".equals(inputEdit.getText().toString().trim())) {
			submitName();
		} else {
			ToastHelper.showError(this, "请输入新昵称！");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.setting_update_name_layout);
		setupTitleBar();
		bindViews();
	}
}
