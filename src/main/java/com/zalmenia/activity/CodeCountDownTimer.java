/*
 * Counts down the resend delay of the SMS code button on the withdraw step-two screen. Each tick
 * writes the remaining whole seconds into the button through a format template, disables it and
 * greys it. When time runs out, the button gets its original label back, is enabled again and
 * turns red.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;

import com.zalmenia.R;

public class CodeCountDownTimer extends CountDownTimer {

    final AppointWithdrawStepTwoActivity activity;
    int paddingNormal, paddingSmall;
    private String textTemplate;

    public CodeCountDownTimer(AppointWithdrawStepTwoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        textTemplate = activity.getString(R.string.send_code_timer_text);
        paddingNormal = activity.getResources().getDimensionPixelOffset(R.dimen.listItemPaddingH);
        paddingSmall = activity.getResources().getDimensionPixelOffset(R.dimen.listItemPaddingSmall);
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText(activity.getResources().getString(R.string.appoint_withdraw_sms_code));
        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setBackgroundResource(R.drawable.red_button);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59400 ms left shows 59. The template's
        // placeholder must accept a long.
        String text = String.format(textTemplate, millisUntilFinished / 1000);
        activity.sendCodeButton.setText(text);
        activity.sendCodeButton.setEnabled(false);
        activity.sendCodeButton.setBackgroundResource(R.drawable.grey_button);
    }
}
