/*
 * Drives the banner auto-scroll on the points screen: each message with what 1 advances the pager
 * one page, wrapping to the first, and then posts the next tick 5000 ms later.
 */
package com.zalmenia.activity;

import android.os.Handler;
import android.os.Message;

class MyPointsBannerHandler extends Handler {

    final MyPointsActivity activity;

    MyPointsBannerHandler(MyPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1:
                if (activity.bannerPager != null && activity.hasMore) {
                    int count = activity.bannerList.size();// 获得广告的总数
                    int index = activity.bannerPager.getCurrentItem();// 获得当前广告的下标
                    // With 3 banners, current index 2 gives 3 >= 3 and wraps to 0, while index 1
                    // moves to 2.
                    int newIndex = index + 1 >= count ? 0 : index + 1;// 组合成新的下标
                    activity.bannerPager.setCurrentItem(newIndex);// 替换广告
                }
                // The next tick is queued even while a touch has paused scrolling (hasMore false),
                // so scrolling resumes on its own once hasMore is true again.
                this.sendEmptyMessageDelayed(1, 5000);

                break;
        }
    }

}
