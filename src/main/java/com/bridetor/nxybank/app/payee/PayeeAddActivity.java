/*
 * Screen for adding a payee account with nickname, account number, remark, opening institution and
 * an inner/outer account choice. onCreate inflates payee_add_layout and then wires views and
 * listeners. Each listener is a separate class given this activity. onResume refreshes the
 * institution text from SessionStore, so an institution chosen on another screen shows when the
 * user returns.
 */
package com.bridetor.nxybank.app.payee;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.session.SessionStore;
import com.bridetor.nxybank.R;
import com.bridetor.nxybank.common.views.ButtonView;

import java.util.ArrayList;

/**
 * 添加账户
 *
 */
@SuppressLint("Registered")
public class PayeeAddActivity extends BaseActivity {
	private TextView rightBarView;
	private ButtonView addButton;
	// 账户昵称
	EditText nameInput;
	// 银行卡/账户
	EditText numberInput;
	// 备注
	EditText markInput;
	// 开户机构
	TextView bankView;
	// 内部账户
	RadioButton innerRadio;
	// 外部账户
	RadioButton outerRadio;
	
	/**
	 * Raw list of names from R.array.bankName, filled in initViews.
	 */
	private ArrayList bankNames = new ArrayList();

	/**
	 *更新银行名称显示内容
	 */
	private void refreshBankName() {
		// Reads shared session state: when a bank has been chosen, its "bankName" entry is shown
		// and cast to CharSequence; otherwise only the hint is set.
		if (SessionStore.bankSelected) {
			bankView.setText((CharSequence) SessionStore.bankInfo.get("bankName"));
			// The hint is cleared so it cannot show alongside a chosen name.
			bankView.setHint("");
		} else {
			bankView.setHint("请选择开户机构");
		}
		
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews() {
		rightBarView = (TextView) findViewById(R.id.rightBar);

		nameInput = (EditText) findViewById(R.id.payee_new_name);
		numberInput = (EditText) findViewById(R.id.payee_new_number);
		numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		numberInput.setSingleLine(false);

		markInput = (EditText) findViewById(R.id.payee_new_mark);

		// The resource array is loaded again on every pass; entries are added in array order.
		for (int i = 0; i < getResources().getStringArray(R.array.bankName).length; i++) {
			bankNames.add(getResources().getStringArray(R.array.bankName)[i]);
		}

		//右上角按钮监听器
		rightBarView.setOnClickListener(new RightBarClickListener(this));
		// bankView must be set here because refreshBankName in onResume uses it, and onResume runs
		// after onCreate.
		bankView = (TextView) findViewById(R.id.recAccountOpenBank);
		bankView.setOnClickListener(new InstitutionPickListener(this));

	}

	private void initExtras() {

	}

	private void initHooks() {
	}

	private void initRadioButtons() {
		//选中状态：是否为内部账户--(默认选中--内部账户)
		innerRadio = (RadioButton) findViewById(R.id.radio_inner);
		//选中状态：是否为外部账户(非默认)
		outerRadio = (RadioButton) findViewById(R.id.radio_outter);
		// The inner account radio is selected by default.
		innerRadio.setChecked(true);
		
		//是否为内部账户监听器
		innerRadio.setOnClickListener(new InnerRadioClickListener(this));
		//是否为外部账户监听器
		outerRadio.setOnClickListener(new OuterRadioClickListener(this));

	}

	private void initAddButton() {
		addButton = (ButtonView) findViewById(R.id.payee_add_btn);
		addButton.setOnClickListener(new SubmitPayeeListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.payee_add_layout);

		// initViews runs first because it looks up the views; the radio setup and add button
		// follow.
		initViews();
		initExtras();
		initRadioButtons();
		initHooks();
		initAddButton();

	}

	/**
	 * 继承BaseActivity类，更新银行名称显示内容
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and whenever the screen comes back, so the institution display
		// always matches SessionStore.
		refreshBankName();
	}
}
