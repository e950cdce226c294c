/*
 * Builds a title bar by inflating its layout into itself and wiring the left button, right button
 * and sub-title strip to click listener objects that each receive this bar. The owner then changes
 * it only through the setters: title text, whether each side button shows, the right button's word
 * and the sub-title's text and background. The listener set by setOnTitleBarClickListener sits in
 * a package-visible field, where it can be replaced at any time; the right button's first word
 * comes from the bar's own android:text attribute.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.common.callback.StringCallback;

/**
 * 标题栏: 左右按钮和副标题的点击以 "left" / "right" / "subTitle" 回调
 */
public class TitleBar extends RelativeLayout {
	StringCallback clickListener;
	protected ButtonView leftButton;
	protected ButtonView rightButton;
	private TextView titleView;
	private View subTitleBar;
	private TextView subTitleView;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The views are found in the inflated layout, not through this bar, whose own id in the
		// screens is "title" too.
		View view = LayoutInflater.from(context).inflate(LayoutIds.title_bar, this, false);
		// Inflating with this bar as parent but attachToRoot false applies the layout root's
		// layout_ attributes, and the explicit addView then attaches it once.
		addView(view);
		leftButton = (ButtonView) view.findViewById(ViewIds.leftBar);
		rightButton = (ButtonView) view.findViewById(ViewIds.rightBar);
		// the screen's layout gives its right button's word as the bar's android:text
		if (attrs != null) {
			// A "@string/..." value yields its resource id; a literal gives 0, so the literal is
			// read as text instead, and that is null when the attribute is absent.
			int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
			rightButton.setText(textRes != 0 ? context.getString(textRes)
					: attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
		}
		titleView = (TextView) view.findViewById(ViewIds.title);
		subTitleBar = view.findViewById(ViewIds.subTitleBar);
		subTitleView = (TextView) view.findViewById(ViewIds.subTitle);
		leftButton.setOnClickListener(new LeftClickListener(this));
		rightButton.setOnClickListener(new RightClickListener(this));
		subTitleBar.setOnClickListener(new SubTitleClickListener(this));
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/** 0 隐藏, 其它类型的图片由子类设置 */
	public void setLeftBarType(int type) {
		// Any non-zero type shows the button, for example 2 gives VISIBLE and 0 gives GONE.
		leftButton.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
	}

	/** 0 隐藏, 其它类型的图片由子类设置 */
	public void setRightBarType(int type) {
		rightButton.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
	}

	public void setRightText(String text) {
		// Also shows the button, so this undoes an earlier setRightBarType(0).
		rightButton.setText(text);
		rightButton.setVisibility(View.VISIBLE);
	}

	public void setSubTitle(String text, int backgroundRes) {
		subTitleView.setText(text);
		subTitleBar.setBackgroundResource(backgroundRes);
		subTitleBar.setVisibility(View.VISIBLE);
	}

	public String getSubTitle() {
		return subTitleView.getText().toString();
	}

	/**
	 * An overload taking a resource id: it does not override View.setBackgroundDrawable(Drawable).
	 */
	public void setBackgroundDrawable(int resId) {
		setBackgroundResource(resId);
	}

	public void setOnTitleBarClickListener(StringCallback listener) {
		clickListener = listener;
	}
}
