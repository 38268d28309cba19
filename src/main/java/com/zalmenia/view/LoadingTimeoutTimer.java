/*
 * Countdown used by LoadingDialogHelper. Its ticks do nothing, and its finish dismisses the shared
 * loading dialog, which caps how long the dialog stays up.
 */
package com.zalmenia.view;

import android.os.CountDownTimer;

class LoadingTimeoutTimer extends CountDownTimer {
    public LoadingTimeoutTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

}
