/*
 * Builds message, confirm and list dialogs from the dialog_result or dialog_list layouts with the
 * DialogFormat style. Every show path ends in open, which stores the dialog in the static field
 * that dismiss closes. Most public names are aliases that forward to show, showConfirm or
 * showResult. Only one dialog is tracked, so opening a second replaces the reference without
 * closing the first.
 */
package com.common.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StyleIds;
import com.bridetor.nxybank.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示框 / 确认框 / 列表选择框. The dialog shown last is kept; dismiss closes it. Button listeners
 * close the dialog themselves; a cancel button without a listener just closes it.
 */
public class DialogUtil {
	/** 当前显示的对话框 */
	private static Dialog dialog;

	/** 一个按钮 */
	public static Dialog show(Context context, String title, String message, View.OnClickListener okListener) {
		// A null cancel text hides the cancel button, and a null ok text keeps the layout's own
		// label.
		return showResult(context, title, message, null, null, okListener, null);
	}

	public static Dialog showDialog(Context context, String title, String message, View.OnClickListener okListener) {
		return show(context, title, message, okListener);
	}

	public static Dialog showAlert(Context context, String title, String message, View.OnClickListener okListener) {
		return show(context, title, message, okListener);
	}

	public static Dialog showAlertDialog(Context context, String title, String message, View.OnClickListener okListener) {
		return show(context, title, message, okListener);
	}

	public static Dialog showMessage(Context context, String title, String message, View.OnClickListener okListener) {
		return show(context, title, message, okListener);
	}

	/** 两个按钮, 取消只关闭 */
	public static Dialog showConfirm(Context context, String title, String message, View.OnClickListener okListener) {
		// A non-null cancel text shows the cancel button. With no cancel listener it gets the
		// default listener, which only closes the dialog.
		return showResult(context, title, message, "取消", null, okListener, null);
	}

	public static Dialog showConfirmDialog(Context context, String title, String message, View.OnClickListener okListener) {
		return showConfirm(context, title, message, okListener);
	}

	public static Dialog showConfirm(Context context, String title, String message, String cancelText, String okText,
			View.OnClickListener okListener) {
		return showResult(context, title, message, cancelText, okText, okListener, null);
	}

	public static Dialog show(Context context, String title, String message, String cancelText, String okText,
			View.OnClickListener okListener) {
		// The six-argument show is the two-button form, unlike the four-argument show.
		return showConfirm(context, title, message, cancelText, okText, okListener);
	}

	/** 两个按钮, 各有监听: okListener 属于 okText 按钮, cancelListener 属于 cancelText 按钮 */
	public static Dialog showDangerConfirm(Context context, String title, String cancelText, String okText, String message,
			View.OnClickListener okListener, View.OnClickListener cancelListener) {
		// In this method the button texts come before the message, an order that differs from the
		// other overloads.
		return showResult(context, title, message, cancelText, okText, okListener, cancelListener);
	}

	/** 列表选择 */
	public static Dialog showListDialog(Context context, List<?> items, AdapterView.OnItemClickListener listener) {
		Dialog d = new Dialog(context, StyleIds.DialogFormat);
		d.setContentView(LayoutIds.dialog_list);
		ListView list = (ListView) d.findViewById(ViewIds.list);
		// The items are copied into a new list, so later changes to the caller's list do not reach
		// the adapter. Each row shows its item's toString in the item layout's TextView.
		list.setAdapter(new ArrayAdapter<Object>(context, LayoutIds.dialog_list_item, new ArrayList<Object>(items)));
		// Picking an item does not close the dialog. The listener has to do that, as SpinnerView
		// does by calling dismiss.
		list.setOnItemClickListener(listener);
		return open(d);
	}

	private static Dialog showResult(Context context, String title, String message, String cancelText, String okText,
			View.OnClickListener okListener, View.OnClickListener cancelListener) {
		final Dialog d = new Dialog(context, StyleIds.DialogFormat);
		d.setContentView(LayoutIds.dialog_result);
		// The dialog is not cancelable, so the back key does not close it; only a button can.
		d.setCancelable(false);
		TextView titleView = (TextView) d.findViewById(ViewIds.title);
		titleView.setText(title);
		// A null or empty title hides the title row.
		titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		((TextView) d.findViewById(ViewIds.content)).setText(message);
		Button ok = (Button) d.findViewById(ViewIds.ok);
		if (okText != null) {
			ok.setText(okText);
		}
		// The ok button does not close the dialog by itself; okListener has to, for example by
		// calling dismiss.
		ok.setOnClickListener(okListener);
		Button cancel = (Button) d.findViewById(ViewIds.cancel);
		if (cancelText == null) {
			cancel.setVisibility(View.GONE);
		} else {
			cancel.setText(cancelText);
			cancel.setOnClickListener(cancelListener != null ? cancelListener : new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					// The static reference is cleared only if it still points to this dialog, so a
					// newer dialog stays tracked.
					if (dialog == d) {
						dialog = null;
					}
				}
			});
		}
		return open(d);
	}

	private static Dialog open(Dialog d) {
		// The reference is stored before show, so the dialog can be closed even from code that
		// runs during show.
		dialog = d;
		d.show();
		return d;
	}

	public static void dismiss() {
		// The null check makes repeated calls harmless.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	public static void dismissDialog() {
		dismiss();
	}

	public static void dismissAll() {
		dismiss();
	}
}
