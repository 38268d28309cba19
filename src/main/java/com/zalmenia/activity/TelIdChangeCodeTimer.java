/*
 * Drives the countdown on the sendOldCodeButton of TelIdChangeActivity. Each tick locks the button
 * and shows the remaining whole seconds through timerText, with the countdown text size and
 * pressed background. onFinish puts it back to its idle look. The timerText, idleTextSize and
 * countdownTextSize fields are shared with TelIdChangeCodeSecondTimer.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;
import android.util.TypedValue;

import com.zalmenia.R;

/**
 * Countdown on the button that sends a code to the old number..
 */
class TelIdChangeCodeTimer extends CountDownTimer {
   final TelIdChangeActivity activity;
   
   TelIdChangeCodeTimer(TelIdChangeActivity telIdChangeActivity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      activity = telIdChangeActivity;
   }
   
   @Override
   public void onFinish() {
      // This restores the button: clickable again, normal background and text, and idleTextSize
      // size.
      activity.sendOldCodeButton.setClickable(true);
      activity.sendOldCodeButton.setBackgroundResource(R.drawable.send_code);
      activity.sendOldCodeButton.setText(activity.getResources().getString(R.string.rct_fundInfo_send_code));
      activity.sendOldCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.idleTextSize);
   }
   
   @Override
   public void onTick(long millisUntilFinished) {
      // Locking on every tick keeps the button unclickable until onFinish re-enables it.
      activity.sendOldCodeButton.setClickable(false);
      // Integer division drops the remainder, so 4500 ms left formats as 4.
      String text = String.format(activity.timerText, millisUntilFinished / 1000);
      activity.sendOldCodeButton.setText(text);
      activity.sendOldCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.countdownTextSize);
      activity.sendOldCodeButton.setBackgroundResource(R.drawable.send_code_click);
   }
}
