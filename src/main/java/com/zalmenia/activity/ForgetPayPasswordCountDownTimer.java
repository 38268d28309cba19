/*
 * Countdown for the voice-code button of ForgetPayPasswordActivity. Each tick writes the remaining
 * seconds into countdownText and shows it with the countdown text size and the light background.
 * onFinish makes the button clickable again and restores its normal text, selector background and
 * idle text size.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;
import android.util.TypedValue;

import com.zalmenia.R;

class ForgetPayPasswordCountDownTimer extends CountDownTimer {
	final ForgetPayPasswordActivity activity;

	ForgetPayPasswordCountDownTimer(ForgetPayPasswordActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, so 59999 ms left shows as 59.
		String str = String.format(activity.countdownText,
				millisUntilFinished / 1000);
		activity.voiceCodeButton.setText(str);
		// The text size is set in pixels from countdownTextSize while counting. onFinish restores
		// it from idleTextSize.
		activity.voiceCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				activity.countdownTextSize);
		activity.voiceCodeButton.setBackgroundResource(R.drawable.corners_view_blue_light);
	}

	@Override
	public void onFinish() {
		activity.voiceCodeButton.setClickable(true);
		activity.voiceCodeButton.setBackgroundResource(R.drawable.selector_button_send_voice_code);
		activity.voiceCodeButton.setText(activity.getResources().getString(R.string.receive_phone_code));
		activity.voiceCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				activity.idleTextSize);
	}
}
