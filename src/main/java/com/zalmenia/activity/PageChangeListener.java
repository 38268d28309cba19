/*
 * Keeps TicketListActivity's tab bar in step with its ViewPager. When a page becomes selected,
 * whether by swipe or by setCurrentItem, its position is passed to selectTab. Scroll events are
 * ignored.
 */
package com.zalmenia.activity;

import android.support.v4.view.ViewPager;

/**
 * 顶部选项卡菜单切换监听
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final TicketListActivity activity;

    PageChangeListener(TicketListActivity ticketListActivity) {
        this.activity = ticketListActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}
