/*
 * Keeps the record screen's tab bar in step with its pager. Only page selection is acted on,
 * passing the new index to selectTab; scroll events are ignored.
 */
package com.zalmenia.activity;

import android.support.v4.view.ViewPager;

class RecordPageChangeListener implements ViewPager.OnPageChangeListener {

    final AppointWithdrawRecordActivity activity;

    RecordPageChangeListener(AppointWithdrawRecordActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}
