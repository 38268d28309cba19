/*
 * Drives the countdown on the sendCodeButton of TelIdChangeActivity. Each tick locks the button
 * and shows the remaining whole seconds through the timerText format, with the countdown text size
 * and pressed background. onFinish puts the button back to its idle look. It shares timerText,
 * idleTextSize and countdownTextSize with TelIdChangeCodeTimer, which drives sendOldCodeButton the
 * same way.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;
import android.util.TypedValue;

import com.zalmenia.R;

/**
 * Countdown on the button that sends a code to the new number..
 */
class TelIdChangeCodeSecondTimer extends CountDownTimer {
   final TelIdChangeActivity activity;
   
   TelIdChangeCodeSecondTimer(TelIdChangeActivity telIdChangeActivity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      activity = telIdChangeActivity;
   }
   
   @Override
   public void onFinish() {
      // This restores the button: clickable again, normal background and text, and idleTextSize
      // size.
      activity.sendCodeButton.setClickable(true);
      activity.sendCodeButton.setBackgroundResource(R.drawable.send_code);
      activity.sendCodeButton.setText(activity.getResources().getString(R.string.rct_fundInfo_send_code));
      activity.sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.idleTextSize);
      
   }
   
   @Override
   public void onTick(long millisUntilFinished) {
      // The button is made unclickable on every tick, so it stays locked until onFinish enables it
      // again.
      activity.sendCodeButton.setClickable(false);
      // Seconds are truncated by integer division; with 59999 ms left, the format receives 59.
      String text = String.format(activity.timerText, millisUntilFinished / 1000);
      activity.sendCodeButton.setText(text);
      activity.sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.countdownTextSize);
      activity.sendCodeButton.setBackgroundResource(R.drawable.send_code_click);
   }
}
