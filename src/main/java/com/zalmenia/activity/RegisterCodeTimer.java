/*
 * Drives the SMS-code button on the register screen during a countdown. Each tick disables the
 * button and shows the remaining seconds through a format string at the smaller text size.
 * onFinish restores the button's text, size and background and enables it.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;
import android.util.TypedValue;

public class RegisterCodeTimer extends CountDownTimer
{
    final RegisterActivity activity;
    private String countdownFormat;
    int disabledTextSize;
    int enabledTextSize;

    public RegisterCodeTimer(RegisterActivity activity, long millisInFuture,
            long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        // The format string and both text sizes are read once here, so each tick only formats text
        // and sets it.
        countdownFormat = activity.getString(2131427890);
        disabledTextSize = activity.getResources().getDimensionPixelOffset(2131361827);
        enabledTextSize = activity.getResources().getDimensionPixelOffset(2131361819);
    }

    @Override
    public void onFinish()
    {
        activity.smsButton.setText(activity.getResources().getString(2131427484));
        activity.smsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, enabledTextSize);
        activity.smsButton.setEnabled(true);
        activity.smsButton.setBackgroundResource(2130837575);
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        activity.smsButton.setEnabled(false);
        // millisUntilFinished / 1000 truncates, so 59900 ms shows as 59.
        String countdownText = String.format(countdownFormat, millisUntilFinished / 1000);
        activity.smsButton.setText(countdownText);
        activity.smsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, disabledTextSize);
        activity.smsButton.setBackgroundResource(2130837580);
    }
}
