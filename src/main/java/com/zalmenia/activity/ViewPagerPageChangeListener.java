/*
 * Keeps InstantRecordActivity's tab row in step with swipes. Only onPageSelected acts, passing the
 * new position to selectTab; scroll progress and scroll state are ignored.
 */
package com.zalmenia.activity;

import android.support.v4.view.ViewPager;

/**
 * 滑动页面时同步选中的等级标签
 */
class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {
	final InstantRecordActivity activity;

	ViewPagerPageChangeListener(InstantRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
