package com.zalmenia.activity;

/**
 * Listener for the banner pager.
 */
class MyPullScrollPageListener implements android.support.v4.view.aq {
    final MyPullScrollActivity activity;

    MyPullScrollPageListener(MyPullScrollActivity pullScrollActivity) {
        activity = pullScrollActivity;
    }

    /**
     * Asks the parent not to intercept the gesture, so the pager keeps the touch instead of the
     * scroll view.
     */
    @Override
    public void a(int i, float f, int i2) {
        activity.bannerPager.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
    }
}
