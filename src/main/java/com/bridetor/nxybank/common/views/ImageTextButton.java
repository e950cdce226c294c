/*
 * Builds a selectable button in code: a RelativeLayout one third of the screen wide, whose
 * background and horizontally centred icon switch drawables on the selected state, with a text
 * label placed under the icon.
 */
package com.bridetor.nxybank.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.StateListDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.nxybank.ColorIds;

public class ImageTextButton extends RelativeLayout {

	ImageView icon;

	TextView label;

	/**
	 * 带图文按钮
	 * 
	 * @param iconNormal
	 * @param iconSelected
	 * @param bgNormal
	 * @param bgSelected
	 */
	public ImageTextButton(Context context, int iconNormal, int iconSelected, int bgNormal, int bgSelected, String text) {
		super(context);

		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Only the bounds are decoded and no bitmap is kept; the normal background's outHeight
		// becomes the button height.
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), bgNormal, opt);

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point outSize = new Point();
		display.getSize(outSize);

		// For example, a 1080-pixel-wide display gives 360-pixel-wide buttons, so three of them
		// span the width.
		int layoutWidth = outSize.x / 3;
		int layoutHeight = opt.outHeight;

		LayoutParams layoutParams = new LayoutParams(layoutWidth, layoutHeight);
		this.setLayoutParams(layoutParams);

		StateListDrawable background = new StateListDrawable();
		// The selected state is added first because a StateListDrawable uses the first matching
		// entry; a selected button is also enabled, so with the order reversed bgSelected would
		// never show.
		background.addState(SELECTED_STATE_SET, getResources().getDrawable(bgSelected));
		background.addState(ENABLED_STATE_SET, getResources().getDrawable(bgNormal));
		this.setBackground(background);

		icon = new ImageView(context);
		// Id 1 lets the label's BELOW rule refer to this icon.
		icon.setId(1);

		StateListDrawable image_selector = new StateListDrawable();
		image_selector.addState(SELECTED_STATE_SET, getResources().getDrawable(iconSelected));
		image_selector.addState(ENABLED_STATE_SET, getResources().getDrawable(iconNormal));

		icon.setImageDrawable(image_selector);
		icon.setBackgroundColor(Color.TRANSPARENT);

		LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		iconParams.setMargins(10, 0, 0, 0);
		iconParams.topMargin = 10;

		addView(icon, iconParams);

		label = new TextView(context);

		ColorStateList csl = (ColorStateList) getResources().getColorStateList(ColorIds.button_text_color_selector);
		label.setTextColor(csl);

		label.setText(text);

		LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textParams.addRule(RelativeLayout.BELOW, 1);
		textParams.bottomMargin = 10;
		// The label fills the height left below the icon, and bottom gravity pins its text 10
		// pixels above the lower edge; the margins are raw pixels.
		label.setGravity(Gravity.BOTTOM);
		addView(label, textParams);

	}

}
