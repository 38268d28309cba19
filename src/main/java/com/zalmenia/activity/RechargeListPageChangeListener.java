/*
 * Keeps the recharge list tabs in step with the pager: whenever a page is selected, whether by a
 * swipe or by setCurrentItem, the activity highlights the tab with the same index.
 */
package com.zalmenia.activity;

class RechargeListPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final RechargeListActivity activity;

    RechargeListPageChangeListener(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int index) {
        activity.selectTab(index);
    }

}
