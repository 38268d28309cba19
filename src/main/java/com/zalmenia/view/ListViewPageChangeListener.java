/*
 * Stores the selected ViewPager page index in PinnedSectionListView.scrollCounter, which
 * ListViewCommandClickListener reads to pick its target screen; the scroll callbacks ignore their
 * events.
 */
package com.zalmenia.view;

class ListViewPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final private PinnedSectionListView listView;

	ListViewPageChangeListener(PinnedSectionListView listView) {
		this.listView = listView;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		listView.scrollCounter = position;
	}

}
