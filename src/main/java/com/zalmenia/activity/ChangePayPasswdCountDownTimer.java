package com.zalmenia.activity;

import android.os.CountDownTimer;

import com.zalmenia.R;

/**
 * Countdown on the send-code button. Text size is set in pixels, since unit 0 is COMPLEX_UNIT_PX.
 */
class ChangePayPasswdCountDownTimer extends CountDownTimer {
   final SettingChangePayPasswdActivity activity;
   
   ChangePayPasswdCountDownTimer(SettingChangePayPasswdActivity settingChangePayPasswdActivity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      activity = settingChangePayPasswdActivity;
   }
   
   @Override
   public void onFinish() {
      // This restores the button: clickable again, normal background and text, and idleTextSize
      // size.
      activity.sendCodeButton.setClickable(true);
      activity.sendCodeButton.setBackgroundResource(R.drawable.send_code);
      activity.sendCodeButton.setText(activity.getResources().getString(R.string.rct_fundInfo_send_code));
      activity.sendCodeButton.setTextSize(0, activity.idleTextSize);
   }
   
   @Override
   public void onTick(long millisUntilFinished) {
      // countdownFormat is formatted with whole seconds. For example, 59500 ms left shows as 59.
      String text = String.format(activity.countdownFormat, millisUntilFinished / 1000);
      activity.sendCodeButton.setText(text);
      activity.sendCodeButton.setTextSize(0, activity.countdownTextSize);
      activity.sendCodeButton.setBackgroundResource(R.drawable.send_code_click);
   }
}
