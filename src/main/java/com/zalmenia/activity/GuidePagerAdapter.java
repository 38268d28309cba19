package com.zalmenia.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * PagerAdapter for guide viewpager.
 */
class GuidePagerAdapter extends android.support.v4.view.PagerAdapter {

    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        ((ViewPager) arg0).addView(activity.pageViews.get(arg1));
        // The page view itself is the key, which is why isViewFromObject compares by identity.
        return activity.pageViews.get(arg1);
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView(activity.pageViews.get(arg1));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }
}
