/*
 * Third step of the current-to-周周乐 transfer. It asks only for the transaction password, and its
 * title is fixed to transferTypeNames[2] rather than read from a flag. onClick refuses an empty
 * password, moving focus and showing a toast. Otherwise it returns the password as RESULT_OK and
 * finishes, leaving the request to the caller.
 */
package com.bridetor.nxybank.app.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.passguard.PassGuardEdit;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.callback.StringCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 活期转周周乐第三步: takes the transaction password and hands it back to the Er screen as
 * "confirmCode" (requestCode 2), which then submits.
 */
public class FinancingTransitorilyLonginquitySiActivity extends BaseActivity implements View.OnClickListener,
		StringCallback {

	PassGuardEdit confirmCodeEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.financing_transitorily_longinquity_layout5);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		// Index 2 is hard-coded; this page reads no flag extra.
		titleBar.setTitle(FinancingMainActivity.transferTypeNames[2]);
		titleBar.setOnTitleBarClickListener(this);

		confirmCodeEdit = (PassGuardEdit) findViewById(ViewIds.id_financing_transitorily_longinquity_code);
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		confirmCodeEdit.setEncrypt(true);
		confirmCodeEdit.a(true);
		confirmCodeEdit.setButtonPress(true);
		confirmCodeEdit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		confirmCodeEdit.setReorder(PassGuardEdit.a);
		confirmCodeEdit.setWatchOutside(true);
		confirmCodeEdit.c();
		findViewById(ViewIds.id_financing_transitorily_longinquity_ok4).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// An empty getOutput1 means nothing was typed, so the page stays open with focus on the
		// field.
		if ("".equals(confirmCodeEdit.getOutput1())) {
			confirmCodeEdit.requestFocus();
			ToastHelper.showSuccess(this, "请输入交易密码！");
			return;
		}
		Intent data = new Intent();
		// Only confirmCode is returned, because this step collects no SMS code.
		data.putExtra("confirmCode", confirmCodeEdit.getOutput1());
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onResult(String result) {
		// The title bar callback finishes through ActivityNavigator.finish without calling
		// setResult.
		ActivityNavigator.finish(this);
	}
}
