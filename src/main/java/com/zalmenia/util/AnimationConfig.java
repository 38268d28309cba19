/*
 * Holds the timing settings that AnimationUtil copies onto a view Animation. Values are fixed at
 * construction and read only through getters, so one instance can back many animations.
 */
package com.zalmenia.util;

import android.view.animation.Animation;

public class AnimationConfig {

	private int duration = 600;
	private int repeatCount = 0;
	private int repeatMode = Animation.RESTART;
	private boolean fillAfter = true;
	private long startOffset = 0;

	public AnimationConfig() {
	}

	public AnimationConfig(int duration, int repeatCount, int repeatMode, long startOffset,
			boolean fillAfter) {
		// A duration or start offset of zero or less keeps the default, so new AnimationConfig(0,
		// 0, Animation.RESTART, -5, false) still lasts 600 ms with no offset.
		if (duration > 0) {
			this.duration = duration;
		}
		this.repeatCount = repeatCount;
		this.repeatMode = repeatMode;
		if (startOffset > 0) {
			this.startOffset = startOffset;
		}
		this.fillAfter = fillAfter;
	}

	public long getStartOffset() {
		return startOffset;
	}

	public int getDuration() {
		return duration;
	}

	public int getRepeatCount() {
		return repeatCount;
	}

	public int getRepeatMode() {
		return repeatMode;
	}

	public boolean isFillAfter() {
		return fillAfter;
	}
}
