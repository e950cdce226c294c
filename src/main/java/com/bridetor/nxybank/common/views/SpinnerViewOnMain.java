/*
 * Account picker of the main screen. The constructor inflates its layout into the view itself and
 * gives a click listener this view. showPopup opens a list dialog over the data from setData, with
 * item clicks going to a listener built on this view. popupShowing tracks whether that dialog is
 * open.
 */
package com.bridetor.nxybank.common.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bridetor.nxybank.LayoutIds;
import com.common.callback.IndexSelectListener;
import com.common.view.DialogUtil;

import java.util.List;

/**
 * 首页的账户选择: 点击弹出账号列表, 选中后回调其序号
 */
public class SpinnerViewOnMain extends LinearLayout {
	boolean popupShowing;
	Dialog popup;
	boolean itemSelected;
	int selectedPosition;
	IndexSelectListener onItemSelectedListener;
	private List<?> data;

	public SpinnerViewOnMain(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.spinner_view_onmain, this, true);
		setOnClickListener(new SpinnerClickListener(this));
	}

	public void setData(List<?> data) {
		this.data = data;
	}

	public void setOnSpinnerItemClickListener(IndexSelectListener listener) {
		onItemSelectedListener = listener;
	}

	public void showPopup() {
		// With no data nothing opens, and popup keeps any earlier dialog.
		if (data == null || data.isEmpty()) {
			return;
		}
		popup = DialogUtil.showListDialog(getContext(), data, new SpinnerItemClickListener(this));
		popupShowing = true;
		// Reset however the dialog closes.
		popup.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				popupShowing = false;
			}
		});
	}
}
