/*
 * Waits three seconds on whichever thread runs it, then calls goToNextScreen. An interrupt during
 * the wait skips the navigation.
 */
package com.zalmenia.activity;

class SplashDelayRunnable implements Runnable {

    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // This is a blocking sleep, so running it on the main thread would freeze the UI for
            // three seconds.
            Thread.sleep(3000);
            //进入对应的界面
            activity.goToNextScreen();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
