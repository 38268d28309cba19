/*
 * Runs the instant-kill countdown on the activity's six digit views. Each tick lowers
 * remainingSeconds by one, splits it with splitTimeDigits into at least six strings and writes
 * them to infoTextOne through infoTextSix. The finish callback does the same once more and then
 * calls switchPhase.
 */
package com.zalmenia.activity;

import android.os.CountDownTimer;

class InstantKillTimer extends CountDownTimer {
    final InstantKillActivity activity;

    public InstantKillTimer(InstantKillActivity instantKillActivity, long l, long l2) {
        super(l, l2);
        activity = instantKillActivity;
    }

    @Override
    public void onFinish() {
        // The count drops by one per callback whatever the tick length, so the shown time follows
        // real seconds only when the timer is built with a 1000 ms interval.
        activity.remainingSeconds = activity.remainingSeconds - 1L;
        String[] strArray = activity.splitTimeDigits(activity.remainingSeconds);
        activity.infoTextOne.setText(strArray[0]);
        activity.infoTextTwo.setText(strArray[1]);
        activity.infoTextThree.setText(strArray[2]);
        activity.infoTextFour.setText(strArray[3]);
        activity.infoTextFive.setText(strArray[4]);
        activity.infoTextSix.setText(strArray[5]);

        // switchPhase runs last, after the final value has been written to the digit views.
        activity.switchPhase();
    }

    @Override
    public void onTick(long time) {
        activity.remainingSeconds = activity.remainingSeconds - 1L;
        String[] strArray = activity.splitTimeDigits(activity.remainingSeconds);
        activity.infoTextOne.setText(strArray[0]);
        activity.infoTextTwo.setText(strArray[1]);
        activity.infoTextThree.setText(strArray[2]);
        activity.infoTextFour.setText(strArray[3]);
        activity.infoTextFive.setText(strArray[4]);
        activity.infoTextSix.setText(strArray[5]);
    }


}
