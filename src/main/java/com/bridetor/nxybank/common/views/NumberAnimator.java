/*
 * Steps an AutoNumber's text toward toValue by one tenth of toValue every 50 ms, formatting each
 * step with the given format.
 */
package com.bridetor.nxybank.common.views;

import java.text.NumberFormat;

class NumberAnimator implements Runnable {
	final AutoNumber n;
	private final NumberFormat mZeroDigitsFormat;

	NumberAnimator(AutoNumber n, NumberFormat format) {
		this.n = n;
		this.mZeroDigitsFormat = format;
	}

	@Override
	public void run() {
		// Example: from 0 to 100 the text shows 10, 20 and so on up to 100; the next run raises
		// fromValue to 110, neither branch applies, and reposting stops.
		n.fromValue += (n.toValue / 10.0);
		if (n.currentValue < n.toValue) {
			if (n.fromValue > n.toValue) {
				n.fromValue = n.toValue;
			}
			n.setText(mZeroDigitsFormat.format(n.fromValue));
			n.currentValue = n.fromValue;
			n.handler.postDelayed(n.updater, 50);
		} else if (n.fromValue == n.toValue) {
			n.setText(mZeroDigitsFormat.format(n.fromValue));
		}

	}
}
