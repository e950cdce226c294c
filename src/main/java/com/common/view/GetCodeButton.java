/*
 * A countdown button. startCountdown disables the button, sets the freeze background and runs a
 * tick at once. Each tick shows the remaining seconds and reposts itself one second later until
 * zero; then the button is re-enabled with the again image. Detaching stops the ticks, and
 * reattaching resumes them while seconds remain.
 */
package com.common.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.common.listener.ViewClickListener;

/**
 * 获取验证码按钮: 倒计时期间冻结, 结束后可重新获取
 */
public class GetCodeButton extends Button {
	private static final int COUNTDOWN_SECONDS = 60;
	private int freezeImage;
	private int againImage;
	private int seconds;
	/**
	 * The Handler runs ticks on the looper of the thread that creates the view, so each tick can
	 * update the button's text directly.
	 */
	private final Handler handler = new Handler();
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (seconds > 0) {
				// The text shows 60, then 59 and so on down to 1. "重新获取" appears one second after
				// 1, so the wait is about 60 seconds.
				setText(seconds + "秒后重发");
				seconds--;
				handler.postDelayed(this, 1000);
			} else {
				setText("重新获取");
				setBackgroundResource(againImage);
				setEnabled(true);
			}
		}
	};

	public GetCodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (seconds > 0) {
			// Pending ticks are removed before posting, so only one chain of ticks runs.
			handler.removeCallbacks(tick);
			handler.post(tick);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(tick);
		super.onDetachedFromWindow();
	}

	/**
	 * @param normalImage 可点击时的背景
	 * @param freezeImage 倒计时中的背景
	 * @param againImage 倒计时结束后的背景
	 */
	public void setButtonImages(int normalImage, int freezeImage, int againImage) {
		this.freezeImage = freezeImage;
		this.againImage = againImage;
		setBackgroundResource(normalImage);
	}

	public void startCountdown() {
		// Restarting during a countdown drops the pending tick first, so the count does not run
		// twice as fast.
		handler.removeCallbacks(tick);
		seconds = COUNTDOWN_SECONDS;
		setEnabled(false);
		setBackgroundResource(freezeImage);
		tick.run();
	}

	public void start() {
		startCountdown();
	}

	public void setOnCodeClickListener(final ViewClickListener listener) {
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener must not be null, or the click fails here.
				listener.onViewClick(v);
			}
		});
	}
}
