/*
 * Updates the guide screen when a page is selected. It logs the index and marks the matching dot
 * as selected. On the final page it hides the dots and shows the skip button, and any other page
 * reverses that.
 */
package com.zalmenia.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalmenia.util.EventTracker;

/**
 * Page change listener for guide viewpager.
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        EventTracker.logEvent("dev", "onPageSelected" + position);
        // 设置底部小点选中状态
        for (int i = 0; i < activity.dots.length; i++) {
            // Every dot is reset to the normal resource first, so only the dot at position ends
            // selected; a swipe from page 2 to page 1 clears dot 2.
            activity.dots[i].setBackgroundResource(activity.dotNormalRes);
            if (i == position) {
                activity.dots[i].setBackgroundResource(activity.dotSelectedRes);
            }
        }
        // 判断是否滑动到最后一页，若是则显示进入按钮
        if (position == activity.dots.length - 1) {
            activity.dotContainer.setVisibility(View.GONE);
            activity.skipButton.setVisibility(View.VISIBLE);
        } else {
            activity.dotContainer.setVisibility(View.VISIBLE);
            activity.skipButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
