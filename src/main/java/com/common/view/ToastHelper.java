package com.common.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * 自定义的成功/错误提示toast
 * 
 */
public class ToastHelper {
	/** 正确图标 */
	private static int successIconRes;
	/** 错误图标 */
	private static int errorIconRes;

	/**
	 * Each toast is built once and reused, so repeated calls replace the text instead of stacking;
	 * the application context of the first context passed is kept.
	 */
	private static Toast successToast = null;
	private static Toast errorToast = null;

	/**
	 * 设置提示图标
	 * 
	 * @param successIconResId
	 *            正确图标
	 * @param errorIconResId
	 *            错误图标
	 */
	public static void setIconResources(int successIconResId, int errorIconResId) {
		successIconRes = successIconResId;
		errorIconRes = errorIconResId;
	}

	/**
	 * 显示 成功 提示
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            提示内容
	 */
	public static void showSuccess(Context context, String msg) {
		// The icon is fixed when the toast is first built, so setIconResources must run before the
		// first show; later changes are ignored.
		if (successToast == null) {
			context = context.getApplicationContext();
			successToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			successToast.setGravity(Gravity.CENTER, 0, 0);
			LinearLayout layout = (LinearLayout) successToast.getView();
			ImageView img = new ImageView(context);
			img.setImageResource(successIconRes);
			// Index 0 puts the icon before the message text.
			layout.addView(img, 0);
		}
		successToast.setText(msg);
		successToast.show();
	}

	/**
	 * 显示 错误 提示
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            提示内容
	 */
	public static void showError(Context context, String msg) {
		// Same build-once rules as showSuccess.
		if (errorToast == null) {
			context = context.getApplicationContext();
			errorToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			errorToast.setGravity(Gravity.CENTER, 0, 0);
			LinearLayout layout = (LinearLayout) errorToast.getView();
			ImageView img = new ImageView(context);
			img.setImageResource(errorIconRes);
			layout.addView(img, 0);
		}
		errorToast.setText(msg);
		errorToast.show();
	}
}
