/*
 * Inflates a layout holding a mark image and a text, and shows the mark only while checked. The
 * view starts unchecked and clickable, but a click does not toggle it, so the click handler has to
 * call setChecked.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

/**
 * 带勾选标记的文字项; 点击的处理由使用者设置
 */
public class CheckView extends LinearLayout {
	private final ImageView mark;
	private final TextView textView;
	private boolean checked;

	public CheckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.check_view, this, true);
		mark = (ImageView) findViewById(ViewIds.bg);
		textView = (TextView) findViewById(ViewIds.textView);
		setClickable(true);
		setChecked(false);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		// INVISIBLE rather than GONE keeps the mark's space, so the text does not shift when the
		// state changes.
		mark.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
		// The flag is mirrored into the view's selected state so that state-list backgrounds can
		// follow it.
		setSelected(checked);
	}

	public boolean isChecked() {
		return checked;
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public String getText() {
		return textView.getText().toString();
	}
}
