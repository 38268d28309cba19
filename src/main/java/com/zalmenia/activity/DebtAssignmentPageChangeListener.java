package com.zalmenia.activity;

/**
 * 分页切换监听
 */
class DebtAssignmentPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final DebtAssignmentActvity activity;

	DebtAssignmentPageChangeListener(DebtAssignmentActvity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int value) {
	}

	@Override
	public void onPageScrolled(int index, float offset, int offsetPixels) {
	}

	/**
	 * Only this one-argument a passes the index on to updateTabStyle. The other callbacks ignore
	 * their arguments.
	 */
	@Override
	public void onPageSelected(int index) {
		activity.updateTabStyle(index);
	}
}
