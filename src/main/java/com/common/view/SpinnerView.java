/*
 * Inflates a text and an arrow; a click anywhere on the view opens a DialogUtil list of the data.
 * Picking an item closes that dialog, stores the position, marks the view as selected, shows the
 * item's text, and calls the listener's onItemSelected, which IndexSelectListener passes down its
 * default chain.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.common.callback.IndexSelectListener;

import java.util.List;

/**
 * 下拉选择框: 点击弹出选项列表, 选中项显示为文字并回调其序号
 */
public class SpinnerView extends LinearLayout {
	private final TextView textView;
	private final ImageView arrowView;
	private List<?> data;
	private int selectedItem;
	private boolean selected;
	private IndexSelectListener listener;

	public SpinnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.spinner_view, this, true);
		textView = (TextView) findViewById(ViewIds.textView);
		arrowView = (ImageView) findViewById(ViewIds.imageView);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showList();
			}
		});
	}

	public void setSpinnerImages(int background, int arrow) {
		setBackgroundResource(background);
		arrowView.setImageResource(arrow);
	}

	public void setData(List<?> data) {
		this.data = data;
		// Only the index is reset here; the shown text and the selected flag keep their values.
		selectedItem = 0;
	}

	public void setHint(String hint) {
		textView.setHint(hint);
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public String getText() {
		return textView.getText().toString();
	}

	/** 选中项的序号, 未选时为 0 */
	public int getSeletedItem() {
		// 0 is also the first item's index, so getSelected tells an actual choice apart from no
		// choice.
		return selectedItem;
	}

	/** 是否已选过一项 */
	public boolean getSelected() {
		return selected;
	}

	public void setOnSpinnerItemClickListener(IndexSelectListener listener) {
		this.listener = listener;
	}

	public void showOptions() { showList(); }

	private void showList() {
		// With null or empty data a click does nothing.
		if (data == null || data.isEmpty()) {
			return;
		}
		DialogUtil.showListDialog(getContext(), data, new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list dialog does not close itself. dismiss closes the tracked dialog, which
				// is this one because open stored it.
				DialogUtil.dismiss();
				selectedItem = position;
				selected = true;
				// String.valueOf gives the same text the list row showed, and "null" for a null
				// element.
				setText(String.valueOf(data.get(position)));
				if (listener != null) {
					listener.onItemSelected(position);
				}
			}
		});
	}
}
