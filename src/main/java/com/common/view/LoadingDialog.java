package com.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" indicator shown while a server call or image load runs.
 */
public class LoadingDialog {
	private static int icon;

	/** The indicator's image (a drawable id); 0 keeps the platform's spinner. */
	public static void setIcon(int drawableRes) {
		icon = drawableRes;
	}

	/** Shows the indicator over the activity; null when it cannot be shown. */
	public static Dialog show(Context context) {
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
			return null;
		}
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage("正在加载，请稍候…");
		dialog.setCancelable(false);
		if (icon != 0) {
			dialog.setIndeterminateDrawable(context.getResources().getDrawable(icon));
		}
		dialog.show();
		return dialog;
	}

	public static void dismiss(Dialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (IllegalArgumentException e) {
				// its activity is gone already
			}
		}
	}
}
