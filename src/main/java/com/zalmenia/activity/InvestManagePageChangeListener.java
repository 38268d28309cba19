/*
 * Keeps InvestManageActivity's tab highlight in step with its ViewPager by passing each newly
 * selected page index to selectTab; scroll progress and state changes are ignored.
 */
package com.zalmenia.activity;

import android.support.v4.view.ViewPager;

/**
 * Page change listener for invest manage viewpager.
 */
class InvestManagePageChangeListener implements ViewPager.OnPageChangeListener {

    final InvestManageActivity activity;

    InvestManagePageChangeListener(InvestManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
