/*
 * Screen for setting an account alias. It shows the current alias from the "accountAlias" intent
 * extra and limits new input with ChineseLengthFilter. Clicks on the save button go to
 * AliasSubmitClickListener. In onCreate, initViews runs before initTitleBar; both only need the
 * layout to be installed first.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

public class SecurityAliasActivity extends BaseActivity
{
	/**
	 * Bounds for the alias length, 6 and 18 by default.
	 */
	int minLength = 6;
	int maxLength = 18;

	Intent intent = null;

	private TitleBar titleBar = null;
	EditText aliasEdit = null;
	private TextView aliasText = null;
	private ButtonView saveButton = null;

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("别名设置");
		titleBar.setOnTitleBarClickListener(new AliasBackListener(this));
	}

	private void initViews()
	{
		aliasEdit = (EditText) findViewById(ViewIds.accountName);
		aliasText = (TextView) findViewById(ViewIds.accountAlias);
		
		// setFilters replaces any filters the EditText had, so this one-element array leaves
		// ChineseLengthFilter as the only input filter.
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new ChineseLengthFilter(this);
		aliasEdit.setFilters(filters);
		
		saveButton = (ButtonView) findViewById(ViewIds.btn_query);

		intent = getIntent();
		String account_alias_intent = intent.getStringExtra("accountAlias");
		// The literal text "null" marks an unset alias and shows a gray hint. An extra that is
		// really null is not equal to "null", so it takes the else branch, where setText(null)
		// shows empty text.
		if ("null".equals(account_alias_intent))
		{
			aliasText.setTextColor(getResources().getColor(ColorIds.c_gray_a));
			aliasText.setHint("尚未设置别名");
		}
		else
		{
			aliasText.setTextColor(getResources().getColor(ColorIds.c_black));
			aliasText.setText(account_alias_intent);
		}
		saveButton.setOnClickListener(new AliasSubmitClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_alias);

		initViews();
		initTitleBar();

	}

}
