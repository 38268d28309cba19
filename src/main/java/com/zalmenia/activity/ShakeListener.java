/*
 * Each detected shake starts the rotate animation on the shake image and vibrates once: wait 500
 * ms, buzz 200, wait 500, buzz 200.
 */
package com.zalmenia.activity;

import com.zalmenia.util.OnShakeListener;

class ShakeListener implements OnShakeListener {
	final EveryDaySwing activity;

	ShakeListener(EveryDaySwing activity){
		this.activity = activity;
	}

	@Override
	public void onShake() {
		activity.shakeImage.startAnimation(activity.createRotateAnimation());
		activity.vibrator.vibrate(new long[] { 500, 200, 500, 200 }, -1);
	}
}
