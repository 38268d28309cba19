package com.zalmenia.activity;

/**
 * Routes the splash screen on to its next screen (SplashActivity.loadData); SplashActivity.goToNextScreen
 * posts it to the UI thread.
 */
class SplashRouteRunnable implements Runnable {

    final SplashActivity activity;

    SplashRouteRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadData();
    }
}
