/*
 * Title bar that sets a fixed background and turns numeric type codes into the look of its left
 * and right buttons, after the shared TitleBar has handled the same code.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.DrawableIds;

/**
 * <p>
 * Title: TitleBar.java
 * </p>
 * <p>
 * Description: 标题栏
 * </p>
 */
public class TitleBar extends com.common.view.TitleBar {

	public TitleBar(Context context, AttributeSet attr) {
		super(context, attr);
		this.setBackgroundResource(DrawableIds.common_titlebar);
	}

	/**
	 * 左边按钮类型
	 * 
	 * @param type
	 */
	@Override
	public void setLeftBarType(int type) {
		super.setLeftBarType(type);
		// Code 0 hides the button, 1 shows the back-arrow images, and 2 shows white size-22 text
		// over transparent images; any other code leaves what super set.
		switch (type) {

		default:
			break;
		case 0:
			leftButton.setVisibility(View.GONE);
			break;
		case 1:
			leftButton.setSelectedImage(DrawableIds.common_narrow_back_down);
			leftButton.setNormalImage(DrawableIds.common_narrow_back);
			break;
		case 2:
			leftButton.setText(" 返回");
			leftButton.setTextSize(22);
			leftButton.setTextColor(getResources().getColor(ColorIds.c_white));
			leftButton.setSelectedImage(ColorIds.transparent);
			leftButton.setNormalImage(ColorIds.transparent);
			break;
		}
	}

	/**
	 * 右边按钮类型
	 * 
	 * @param type
	 */
	@Override
	public void setRightBarType(int type) {
		super.setRightBarType(type);
		// Code 0 hides the button; codes 1 to 4 choose the home, add-payee, help or phone images,
		// and codes 2 to 4 use one image for both states. Other codes add nothing.
		switch (type) {

		case 0:
			rightButton.setVisibility(View.GONE);
			break;
		case 1:
			rightButton.setSelectedImage(DrawableIds.common_home_back_down);
			rightButton.setNormalImage(DrawableIds.common_home_back);
			break;
		case 2:
			rightButton.setSelectedImage(DrawableIds.add_payee);
			rightButton.setNormalImage(DrawableIds.add_payee);
			break;
		case 3:
			rightButton.setSelectedImage(DrawableIds.help);
			rightButton.setNormalImage(DrawableIds.help);
			break;
		case 4:
			rightButton.setSelectedImage(DrawableIds.phone_select);
			rightButton.setNormalImage(DrawableIds.phone_select);
			break;

		}

	}

	@Override
	public void setRightText(String textId) {
		super.setRightText(textId);
	}

}
