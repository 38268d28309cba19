/*
 * Feeds GuideActivity's prebuilt pageViews to a ViewPager. Each page is added to the container
 * when it is created and removed when it is destroyed, and the count follows the list size.
 */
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
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(activity.pageViews.get(position));
        // The page view itself is the key, which is why isViewFromObject compares by identity.
        return activity.pageViews.get(position);
    }

    /**
     * The view is looked up again by position rather than taken from object; both are the same
     * element of pageViews.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.pageViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }
}
