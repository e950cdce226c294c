/*
 * Three-option radio bar. It inflates tab_bar_query into itself, styles left as checked and centre
 * and right as unchecked, and lets QueryTabListener restyle the buttons and report to listener.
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

public class TabBarQuery extends RadioGroup {

	RadioButton leftButton, centerButton, rightButton;

	OnTabSelectListener listener = null;
	private RadioGroup radioGroup;

	public TabBarQuery(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.tab_bar_query, this, true);
		// The check listener goes on the inner radiobar group, not on this RadioGroup.
		radioGroup = (RadioGroup) findViewById(ViewIds.radiobar);
		leftButton = (RadioButton) findViewById(ViewIds.leftquery);
		centerButton = (RadioButton) findViewById(ViewIds.centerquery);
		rightButton = (RadioButton) findViewById(ViewIds.rightquery);
		leftButton.setBackgroundResource(DrawableIds.dha1);
		centerButton.setBackgroundResource(DrawableIds.dhc2);
		rightButton.setBackgroundResource(DrawableIds.dha2);
		leftButton.setTextColor(getResources().getColor(ColorIds.c_white));

		centerButton.setTextColor(getResources().getColor(ColorIds.c_blue));

		rightButton.setTextColor(getResources().getColor(ColorIds.c_blue));

		radioGroup.setOnCheckedChangeListener(new QueryTabListener(this));

	}

	/**
	 * 底部通用选项被点击以后的处理，可以在定义页面实现onTabSelected方法
	 * 
	 * @param listener
	 */
	public void setOnTabBarLoginClickListener(OnTabSelectListener listener) {
		// Unlike TabBarLogin, nothing is reported when the listener is set; the first report comes
		// with the first check change.
		this.listener = listener;

	}

}
