/*
 * Service that shows a floating overlay window with a button while it runs. onCreate builds the
 * window, adds the inflated float_layout through the WindowManager, and wires the button to
 * FxTouchListener and FxCloseListener. onStart puts the caller's "info" extra into the button's
 * warning text, and onDestroy removes the overlay. onBind returns no binder, so the service is
 * driven by start and stop requests.
 */
package com.bridetor.nxybank.common.views;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 登录界面被覆盖时显示的悬浮提示
 */
public class FxService extends Service
{
	Button floatButton;
	WindowManager windowManager;
	android.view.WindowManager.LayoutParams layoutParams;
	LinearLayout floatLayout;

	@SuppressWarnings("deprecation")
	private void createFloatWindow()
	{
		this.layoutParams = new android.view.WindowManager.LayoutParams();
		this.windowManager = ((WindowManager)getApplication().getSystemService(getApplication().WINDOW_SERVICE));
		this.layoutParams.type = 2002;
		this.layoutParams.format = 1;
		this.layoutParams.flags = 8;
		this.layoutParams.gravity = 17;
		this.layoutParams.x = 0;
		this.layoutParams.y = 0;
		this.layoutParams.width = -2;
		this.layoutParams.height = -2;
		this.floatLayout = ((LinearLayout)LayoutInflater.from(getApplication()).inflate(LayoutIds.float_layout, null));
		this.windowManager.addView(this.floatLayout, this.layoutParams);
		// These bounds are read right after addView, before any layout pass has placed the window,
		// so they do not reflect its final position.
		Logger.debug("FxService", "mFloatLayout-->left" + this.floatLayout.getLeft());
		Logger.debug("FxService", "mFloatLayout-->right" + this.floatLayout.getRight());
		Logger.debug("FxService", "mFloatLayout-->top" + this.floatLayout.getTop());
		Logger.debug("FxService", "mFloatLayout-->bottom" + this.floatLayout.getBottom());
		this.floatButton = ((Button)this.floatLayout.findViewById(ViewIds.float_id));
		// Measuring here gives the button a measured size for the two log lines below, since the
		// window has not laid it out yet.
		this.floatLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
		Logger.debug("FxService", "Width/2--->" + this.floatButton.getMeasuredWidth() / 2);
		Logger.debug("FxService", "Height/2--->" + this.floatButton.getMeasuredHeight() / 2);
		this.floatButton.setOnTouchListener(new FxTouchListener(this));
		this.floatButton.setOnClickListener(new FxCloseListener(this));
	}

	public IBinder onBind(Intent intent)
	{
		return null;
	}

	public void onCreate()
	{
		super.onCreate();
		Logger.debug("FxService", "oncreat");
		createFloatWindow();
	}

	public void onDestroy()
	{
		super.onDestroy();
		// Removed only if onCreate got as far as inflating it. windowManager is set earlier in
		// that method, so it is set whenever floatLayout is.
		if (this.floatLayout != null)
			this.windowManager.removeView(this.floatLayout);
	}

	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
		// Without extras the button keeps its layout text. With extras but no "info" value, %s
		// renders as the word null inside the parentheses.
		if (intent == null || intent.getExtras() == null)
			return;
		this.floatButton.setText(String.format("您的登录界面被覆盖(%s)，请确认登录环境是否安全，单击即可关闭提示信息", new Object[] { intent.getExtras().getString("info") }));
	}
}
