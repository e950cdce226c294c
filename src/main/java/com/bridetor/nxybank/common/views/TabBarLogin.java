/*
 * Two-option radio bar. It inflates tabar_left_right into itself, styles the mobile button as
 * checked and the account button as unchecked, and leaves restyling and reporting to
 * LoginTabListener.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

public class TabBarLogin extends RadioGroup {

	RadioButton mobileLoginButton, accountLoginButton;

	OnTabSelectListener listener = null;
	private RadioGroup radioGroup;

	public TabBarLogin(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.tabar_left_right, this, true);
		// The check listener goes on the inner radiobar group, not on this RadioGroup.
		radioGroup = (RadioGroup) findViewById(ViewIds.radiobar);
		mobileLoginButton = (RadioButton) findViewById(ViewIds.mobileLogin);
		accountLoginButton = (RadioButton) findViewById(ViewIds.accountLogin);
		mobileLoginButton.setBackgroundResource(DrawableIds.dha1);
		accountLoginButton.setBackgroundResource(DrawableIds.dha2);
		mobileLoginButton.setTextColor(getResources().getColor(ColorIds.c_white));

		accountLoginButton.setTextColor(getResources().getColor(ColorIds.c_red));

		radioGroup.setOnCheckedChangeListener(new LoginTabListener(this));

	}

	/**
	 * 底部通用选项被点击以后的处理，可以在定义页面实现onTabSelected方法
	 * 
	 * @param listener
	 */
	public void setOnTabBarLoginClickListener(OnTabSelectListener listener) {
		this.listener = listener;
		// "left" is reported at once to match the initial styling, whether or not a button is
		// checked; a null listener throws here.
		listener.onTabSelected("left");

	}

}
