package com.zalmenia.activity;

import android.os.CountDownTimer;
import android.util.TypedValue;

import com.zalmenia.R;

/**
 * Drives the resend-code button during the wait and restores it at the end.
 */
class SmsCountDownTimer extends CountDownTimer {
	final ForgetPasswdStepOneActivity activity;

	SmsCountDownTimer(ForgetPasswdStepOneActivity activity,long millisInFuture, long countDownInterval){
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		// After the wait the button is clickable and yellow again. Its text size comes from
		// idleTextSize.
		activity.sendCodeButton.setClickable(true);
		activity.sendCodeButton.setBackgroundResource(R.drawable.send_code_btn_yellow_selector);
		activity.sendCodeButton.setText(activity.getResources().getString(R.string.reacquire_check_code));
		activity.sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.idleTextSize);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// This text is replaced at once by the formatted label below. For example, 59,400 ms left
		// gives 59, since integer division truncates.
		activity.sendCodeButton.setText(millisUntilFinished / 1000 + "秒");
		String msg = String.format(activity.sendCodeLabel, millisUntilFinished / 1000);
		activity.sendCodeButton.setText(msg);
		// During the countdown the text size comes from countdownTextSize, and after it from
		// idleTextSize.
		activity.sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.countdownTextSize);
		activity.sendCodeButton.setBackgroundResource(R.drawable.send_code_btn_gray_selector);
	}
}
