package com.zalmenia.activity;

import android.os.CountDownTimer;
import android.util.TypedValue;

import com.zalmenia.R;

/**
 * Countdown on the send-code button.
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
      activity.sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.idleTextSize);
   }
   
   @Override
   public void onTick(long millisUntilFinished) {
      // countdownFormat is formatted with whole seconds. For example, 59500 ms left shows as 59.
      String text = String.format(activity.countdownFormat, millisUntilFinished / 1000);
      activity.sendCodeButton.setText(text);
      activity.sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.countdownTextSize);
      activity.sendCodeButton.setBackgroundResource(R.drawable.send_code_click);
   }
}
