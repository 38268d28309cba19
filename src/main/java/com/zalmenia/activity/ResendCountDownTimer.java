/*
 * Drives TelIdSetActivity's send-code button during the countdown. Each tick shows the remaining
 * whole seconds. When the countdown finishes, the button becomes clickable again with a fixed
 * background and label.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;

/**
 * 重新获取计时器
 *
 */
class ResendCountDownTimer extends CountDownTimer {
    final TelIdSetActivity activity;

    ResendCountDownTimer(TelIdSetActivity telIdSetActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = telIdSetActivity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setClickable(true);
        activity.sendCodeButton.setBackgroundResource(2130837578);
        activity.sendCodeButton.setText(activity.getResources().getString(2131427826));

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction; for example, 59999 ms shows as 59.
        activity.sendCodeButton.setText("重新获取\n" + millisUntilFinished / 1000 + "秒");
    }
}
