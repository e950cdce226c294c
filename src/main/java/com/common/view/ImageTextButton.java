/*
 * Builds a button-like layout from two image resources and a text: an icon that swaps images when
 * the view is selected, and a label whose colour follows the shared button text selector. One
 * constructor fits its width to its content and takes the plain image's height. The other takes a
 * fixed share of the screen width and the selected image's height, and centres the label over a
 * stretched background.
 */
package com.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.ButtonResources;

public class ImageTextButton extends RelativeLayout {
	ImageView icon;
	TextView label;

	public ImageTextButton(Context context, int resid_nc, int resid_selected,
			String txt) {
		super(context);
		// Reads only the image's dimensions into options without loading pixels, so the height can
		// size the layout cheaply.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), resid_nc, options);
		// The size is already in screen pixels, e.g. 48 px at 160 dpi reads 72 at 240 dpi.
		int height = options.outHeight;
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, height));
		icon = new ImageView(context);
		// A state list uses the first entry that matches, so the selected image must be added
		// before the enabled one, which matches almost any button and would otherwise always win.
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(SELECTED_STATE_SET,
				getResources().getDrawable(resid_selected));
		drawable.addState(ENABLED_STATE_SET,
				getResources().getDrawable(resid_nc));
		icon.setImageDrawable(drawable);
		icon.setBackgroundColor(Color.TRANSPARENT);

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		addView(icon, lp);

		label = new TextView(context);
		ColorStateList colorStateList = getResources().getColorStateList(
				ButtonResources.button_text_color_selector);
		label.setTextColor(colorStateList);
		label.setText(txt);
		LayoutParams l_label = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);

		l_label.addRule(CENTER_HORIZONTAL);
		// Lifts the bottom-aligned text 10 pixels off the bottom edge.
		l_label.bottomMargin = 10;
		label.setGravity(Gravity.BOTTOM);
		addView(label, l_label);
	}
	public ImageTextButton(Context context, int resid_nc, int resid_selected,
			String txt,int divideNumWidth) {
		super(context);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), resid_selected, options);
		Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
				  .getDefaultDisplay();
		 // E.g. a 720-pixel-wide display with divideNumWidth 4 gives 180; a divideNumWidth of 0
		 // throws an ArithmeticException.
		 int width = display.getWidth()/divideNumWidth ; 
		int height = options.outHeight;
		setLayoutParams(new LayoutParams(width, height));
		icon = new ImageView(context);
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(SELECTED_STATE_SET,
				getResources().getDrawable(resid_selected));
		drawable.addState(ENABLED_STATE_SET,
				getResources().getDrawable(resid_nc));
		// Set as the background rather than the image so it stretches to the fixed width.
		icon.setBackgroundDrawable(drawable);

		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		addView(icon, lp);

		label = new TextView(context);
		ColorStateList colorStateList = getResources().getColorStateList(
				ButtonResources.button_text_color_selector);
		label.setTextColor(colorStateList);
		label.setText(txt);
		LayoutParams l_label = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);

		l_label.addRule(CENTER_IN_PARENT);
		label.setGravity(Gravity.CENTER);
		addView(label, l_label);
	}
}
