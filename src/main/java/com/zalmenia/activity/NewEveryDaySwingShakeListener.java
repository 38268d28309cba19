/*
 * On each shake, adjusts the image margin and starts a new shake animation. It vibrates with the
 * off/on pattern 500, 200, 500, 200 ms, played once because the repeat index is -1.
 */
package com.zalmenia.activity;

import com.zalmenia.util.OnShakeListener;

class NewEveryDaySwingShakeListener implements OnShakeListener {
	final NewEveryDaySwing swing;

	NewEveryDaySwingShakeListener(NewEveryDaySwing swing) {
	 this.swing = swing;
	}

	@Override
	public void onShake() {
		this.swing.adjustShakeMargin(true);
		this.swing.shakeImage.startAnimation(this.swing.createShakeAnimation());
	 this.swing.vibrator.vibrate(new long[]{500L, 200L, 500L, 200L}, -1);
	}
}
