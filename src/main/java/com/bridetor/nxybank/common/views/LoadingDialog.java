/*
 * Builds, but does not show, a dialog from the loading_dialog layout, with its image running
 * loading_animation; the caller must show and dismiss it.
 */
package com.bridetor.nxybank.common.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.bridetor.nxybank.AnimIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StyleIds;
import com.bridetor.nxybank.ViewIds;

public class LoadingDialog {

	/**
	 * 创建加载对话框
	 * 
	 * @param context
	 * @return
	 */
	public static Dialog create(Context context) {

		View dialogView = LayoutInflater.from(context).inflate(LayoutIds.loading_dialog, null);

		LinearLayout layout = (LinearLayout) dialogView.findViewById(ViewIds.dialog_view);

		// A transparent layout leaves only the animated image over the window that the
		// loading_dialog style provides.
		layout.setBackgroundColor(Color.TRANSPARENT);

		ImageView img = (ImageView) dialogView.findViewById(ViewIds.img);

		// 加载动画
		Animation anim = AnimationUtils.loadAnimation(context, AnimIds.loading_animation);

		// 开始动画
		img.startAnimation(anim);

		Dialog loadingDialog = new Dialog(context, StyleIds.loading_dialog);
		// Only the dialog_view layout becomes the content, stretched to fill the dialog window.
		loadingDialog.setContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		return loadingDialog;
	}
}
