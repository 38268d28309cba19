/*
 * Shows the remaining fundraising time in InvestDetailsActivity's tip line on each tick, and
 * clears the line when time runs out.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;

/**
 * Counts down the product's remaining fundraising time in the tip line.
 */
class InvestDetailsCountdownTimer extends CountDownTimer {

	final InvestDetailsActivity activity;

	InvestDetailsCountdownTimer(InvestDetailsActivity activity, long millisInFuture, int countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		long s = millisUntilFinished / 1000;
		// For example, 90061 s gives 1天01时01分01秒; the day count is not wrapped, while hours,
		// minutes and seconds are.
		activity.tipText.setText(String.format("剩余募集时间：%d天%02d时%02d分%02d秒", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60));
	}

	@Override
	public void onFinish() {
		activity.tipText.setText("");
	}
}
