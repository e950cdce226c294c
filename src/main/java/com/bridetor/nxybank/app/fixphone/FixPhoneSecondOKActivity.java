/*
 * Confirmation screen for the phone-bill payment. It shows the payment account and payment number
 * passed in the intent extras under "payAccount" and "paymentNum", and its title bar only goes
 * back.
 */
package com.bridetor.nxybank.app.fixphone;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

public class FixPhoneSecondOKActivity extends Activity {

	private TitleBar titleBar;
	private TextView accountText;
	private TextView nameText;
	private TextView numText;
	private String payAccount;
	private String paymentNum;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_fix_phone_second_ok);
		
		initTitleBar();
		initViews();
	}
	
	
	/*** title start ***/
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		// Only the left bar type is set here, and every title click goes back.
		titleBar.setLeftBarType(1);
		titleBar.setTitle("固定电话费");
		titleBar.setOnTitleBarClickListener(new FixPhoneSecondOKTitleListener(this));
	}
	/*** title end ***/
	
	/*** 所数据初始化 start ***/
	private void initViews() {
		accountText = (TextView) findViewById(ViewIds.payfixphoneAccount);
		nameText = (TextView) findViewById(ViewIds.payfixphoneName);
		numText = (TextView) findViewById(ViewIds.payfixphoneNum);

		Bundle bundle = getIntent().getExtras();
		// Without extras, both fields stay null and the text views are set to null.
		if(bundle != null) {
			payAccount = bundle.getString("payAccount");
			paymentNum = bundle.getString("paymentNum");
		}
		accountText.setText(payAccount);
		numText.setText(paymentNum);
		
	}
	
	/*** 所数据初始化 end ***/
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == ViewIds.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}



}
