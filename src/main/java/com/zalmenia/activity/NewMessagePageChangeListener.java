/*
 * Keeps the message screen's tab headers in step with the pager by passing each selected page
 * index to refreshTabView. This runs both after a swipe and after a tab listener calls
 * setCurrentItem.
 */
package com.zalmenia.activity;

import android.support.v4.view.ViewPager;

/**
 * 绑定在滑动控件上的页面切换监听器
 */
class NewMessagePageChangeListener implements ViewPager.OnPageChangeListener
{
    final NewMessageActivity activity;

    NewMessagePageChangeListener(NewMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        activity.refreshTabView(position);
    }
}
