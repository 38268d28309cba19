/*
 * Forwards the pager's page selections to RecordTabsFragment.onTabChanged so that the tab labels
 * follow swipes; scroll events are ignored.
 */
package com.zalmenia.fragment;

class RecordTabPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final RecordTabsFragment owner;

    RecordTabPageListener(RecordTabsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int pixels) {
    }

    @Override
    public void onPageSelected(int position) {
        owner.onTabChanged(position);
    }
}
