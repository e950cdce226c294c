/*
 * Screen for setting the reserved message. onCreate sets the layout, sets up the title bar with
 * ReservationInfoBackListener, wires the query button to ReservationSaveListener and shows the
 * session's stored customerMessage in the name text. ReservationSaveResponseHandler writes that
 * same session key after a save that the server confirms.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

//预留信息设置界面
public class SecurityReservationInfoActivity extends BaseActivity {
	private ButtonView queryButton;
	/**
	 * Package-visible because ReservationSaveListener and its reply handler read its text.
	 */
	EditText reservationInfoInput;
	private TitleBar titleBar = null;
	private TextView nameText;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);// 右侧功能的按钮
		titleBar.setTitle("预留信息设置");// 标题
		titleBar.setOnTitleBarClickListener(new ReservationInfoBackListener(this));// title左按钮监听事件

	}

	private void initViews(){
		queryButton = (ButtonView) findViewById(ViewIds.btn_query);
		reservationInfoInput =(EditText) findViewById(ViewIds.reservInfomation);
		nameText = (TextView) findViewById(ViewIds.tvName);
		queryButton.setOnClickListener(new ReservationSaveListener(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_reservation_info);
		initTitleBar();
		initViews();
			// Must run after initViews, which assigns nameText.
			String str = SessionStore.getString("customerMessage");
			nameText.setText(str);
	}
}
