/*
 * Keeps swipes on the banner ViewPager from being taken over by its parent.
 */
package com.zalmenia.activity;

class MyPullScrollPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final MyPullScrollActivity activity;

    MyPullScrollPageListener(MyPullScrollActivity pullScrollActivity) {
        activity = pullScrollActivity;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Called on every scroll step of a page change, so the parent is told again each time not
        // to intercept touches while the banner moves.
        activity.bannerPager.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
