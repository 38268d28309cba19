/*
 * Drives GetCashTwoActivity's send-code button during a countdown. Each tick shows the remaining
 * seconds through a format string and keeps the button disabled. When the countdown finishes, it
 * restores the label, enables the button and swaps its background.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;

/**
 * Countdown timer for SMS verification code.
 */
public class GetCashCodeCountDownTimer extends CountDownTimer {

    final GetCashTwoActivity activity;

    private String timeFormat;
    int padding;
    int margin;

    public GetCashCodeCountDownTimer(GetCashTwoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        // The format string is read once here, so each tick only formats it.
        timeFormat = activity.getString(2131427890);
        padding = activity.getResources().getDimensionPixelOffset(2131361827);
        margin = activity.getResources().getDimensionPixelOffset(2131361819);
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText(activity.getResources().getString(2131427484));
        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setBackgroundResource(2130837575);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,500 ms left shows as 59.
        String time = String.format(timeFormat, millisUntilFinished / 1000);
        activity.sendCodeButton.setText(time);
        activity.sendCodeButton.setEnabled(false);
        activity.sendCodeButton.setBackgroundResource(2130837580);

    }
}
